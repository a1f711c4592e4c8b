/*
 * Holds one service entitlement (type code, maximum and used counts) and turns each part into
 * display text, so a row can show the label, the used count and the limit.
 */
package com.evtalix.app.model.data

data class ServiceContent(
    val serviceCode: Int,
    val serviceMaxNum: Int,
    val serviceUsedNum: Int?,
) {
    /** 服务内容描述 */
    fun getContentText(): String =
        when (serviceCode) {
            // Codes 1 to 6 map to fixed labels, and any other code falls through to "未知".
            1 -> "系统随访服务"
            2 -> "免处方费"
            3 -> "专属医生咨询服务"
            4 -> "专属医生门诊预约"
            5 -> "电话咨询"
            6 -> "专家咨询"
            else -> "未知"
        }

    /** 已使用次数文本：如 "5次/" */
    fun getUsedNumText(): String = "${serviceUsedNum ?: 0}次/"

    /** 最大可用次数文本：如 "10次" 或 "不限次数" */
    fun getMaxNumText(): String =
        if (serviceMaxNum <= -1) {
            "不限次数"
        } else {
            "${serviceMaxNum}次"
        }
}
