/*
 * Groups one weekday's morning and afternoon settings, with identity set by the weekday number
 * alone.
 */
package com.evtalix.app.model.data

/**
 * 包车计划搽药设置 某一天上下午的设置。
 */

data class ClinicSettingDay(
    val weekDay: Int,
    val weekDayValue: String? = null,
    /* 上午 */
    var  morning: ClinicSettingDetail? = null,
    /* 下午 */
    var afternoon: ClinicSettingDetail? = null,

) {

    /**
     * Ignores weekDayValue, morning and afternoon, so a hash set keeps one entry per weekDay.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is ClinicSettingDay) {
            return other.weekDay == this.weekDay
        }
        return false
    }

    override fun hashCode(): Int {
        return weekDay
    }
}
