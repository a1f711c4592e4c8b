/*
 * Describes one weekly slot by weekday and day period. It has an open flag that close and open
 * switch, and open also records the hospital, department and type.
 */
package com.evtalix.app.model.data

data class ClinicSettingDetail(
    val id: String,
    var isOpen: Int,//0：停诊,1：接诊
    val weekDay: Int,//周几
    val weekDayValue: String,
    val dayPeriod: Int,//1上午
    val dayPeriodValue: String,
    var clinicType: Int,
    var clinicTypeValue: String,
    val clinicAddress: String,
    val clinicCount: Int,
    var department: Department?,
    var hospital: Hospital?,
    val createTime: String,
    val updateTime: String
) {
    val isOpened: Boolean
        get() = isOpen == 1

    /**
     * Only resets the flag; hospital, department and type keep their last values.
     */
    fun close() {
        this.isOpen = 0
    }

    /**
     * Nulls for hospital or department are stored as given.
     */
    fun open(hospital: Hospital?, department: Department?, clinicType: Int, clinicTypeStr: String) {
        this.hospital = hospital
        this.department = department
        this.clinicType = clinicType
        this.clinicTypeValue = clinicTypeStr
        this.isOpen = 1
    }

    fun isMorning() = dayPeriod == 1
}
