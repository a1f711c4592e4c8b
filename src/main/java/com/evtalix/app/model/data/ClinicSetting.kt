package com.evtalix.app.model.data

/**
 * 包车计划搽药设置。
 */
data class ClinicSetting(
    /* 主键 */
    val id: String,
    /* 搽药计划是否开启，0:未开启，1:开启 */
    val isOpen: Int,
    /* 接单搽药数量 */
    val maxNum: Int,
    /* 包车计划搽药说明 */
    val clinicInfo: String,
    /* 包车计划搽药的单数 */
    val clinicOrderCount: Long,
    /* 搽药完成数量 */
    val clinicFinishCount: Long,
    /* 接单时间段设置(存的是设置的 周数) 设置有时间段，在时间段内设置是否搽药 */
    val details: List<ClinicSettingDetail>,

    /* 开始时间 */
    val startTime: String,
    /* 结束时间 */
    val endTime: String,

    /* 创建时间 */
    val createTime: String,
    /* 更新时间 */
    val updateTime: String
) {

    /* JVM 名称与属性 isOpen 的 getter 区分开 */
    @JvmName("isOpen_2")
    fun isOpen(): Boolean {
        // Only 1 means open; 0 and any other value read as closed.
        return isOpen == 1
    }

}
