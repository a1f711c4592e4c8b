package com.evtalix.app.model.data

/**
 * 随访计划发送失败的患者
 */
data class PlanSendFail(
    val patientName: String?,
    val reason: String?
) {
    /**
     * One line of the failure list, numbered from index, e.g. "1. 张三：已有进行中的随访计划".
     */
    fun getInfo(index: Int): String = "$index. ${patientName ?: ""}：${reason ?: ""}"
}
