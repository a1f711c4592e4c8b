/*
 * Wraps one service entry and derives display values from its fields: a label for the type code, a
 * text for the usage limit, and a count of remaining uses.
 */
package com.evtalix.app.model.data

/**
 * 一体化服务的服务内容
 * @param id id
 * @param serviceCode 服务类型
 * @param serviceUsedNum 使用量
 * @param serviceMaxNum 使用总量
 */
data class PatientServiceContent(
    val id: String,
    val serviceCode: Int,
    val serviceUsedNum: Int,
    val serviceMaxNum: Int
){
    val contentText
        get() = when(serviceCode){
            1 -> "系统随访服务"
            2 -> "免处方费"
            3 -> "专属医生咨询服务"
            4 -> "专属医生门诊预约"
            5 -> "电话咨询"
            6 -> "专家咨询"
            else -> "未知"
        }
    /**
     * Any maximum of -1 or lower gives the unlimited label; a maximum of 3 gives "3次".
     */
    val maxNumText
        get() = if(serviceMaxNum <= -1)"不限次数" else "${serviceMaxNum}次"
    /**
     * A maximum of exactly -1 yields 1 instead of a count; otherwise, for example, max 5 with 2
     * used yields 3.
     */
    val usableNum
        get() = if (serviceMaxNum == -1) 1 else (serviceMaxNum - serviceUsedNum)
}
