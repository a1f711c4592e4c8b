/*
 * Describes an appointment with a mutable integer status. getStatusStr maps 1 to 5 to labels and
 * anything else to an empty string.
 */
package com.evtalix.app.model.data

data class ClinicScheduleOrderDetail(
    val id: String,
    /**
     * 预约排号
     */
    val sortNumber: String,
    /**
     * 预约时间
     */
    val orderTime: String,
    /**
     * 状态：1-到诊 2-已取消 3-已到诊 4-未到诊 5-已过期
     */
    var status: Int,
    /**
     * 备注
     */
    val remark: String?,
    /**
     * 创建时间
     */
    val createTime: String,
    /**
     * 患者信息
     */
    val patientInfo: Patient
) {
    fun getStatusStr() = when (status) {
        1 -> "到诊"
        2 -> "已取消"
        3 -> "已到诊"
        4 -> "未到诊"
        5 -> "已过期"
        else -> ""
    }

    /**
     * Each flag tests one exact status: 1 here, then 3 and 4.
     */
    val isCanSubmit: Boolean
        get() = status == 1

    val isArrive : Boolean
        get() = status == 3

    val isNoArrive : Boolean
        get() = status == 4
}
