/*
 * Stop record with date, remark and details; isOpen is an integer.
 */
package com.evtalix.app.model.data

data class ClinicScheduleStop(
    val id: String,
    /**
     * 是否停诊
     */
    val isOpen: Int,
    val remark: String,
    /**
     * 停诊日期
     */
    val stopTimeVal: String,
    val details: List<ClinicScheduleStopDetail>,
    val createTime: String,
    val updateTime: String,
)
