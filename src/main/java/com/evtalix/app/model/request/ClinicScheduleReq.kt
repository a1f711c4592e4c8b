package com.evtalix.app.model.request

import com.evtalix.app.model.data.ClinicSettingDetail

data class ClinicScheduleReq(
    val id: String,
    val weekDay: Int,
    val dayPeriod: Int,
    val clinicType: Int,
    val isOpen: Boolean,
    val clinicAddress: String?,
    val hospitalId: String?,
    val departmentId: String?
) {
    /**
     * Builds the request from a ClinicSettingDetail. isOpen is read from isOpened, and hospitalId
     * or departmentId stay null when the detail has no hospital or department.
     */
    constructor(detail: ClinicSettingDetail) : this(
        detail.id,
        detail.weekDay,
        detail.dayPeriod,
        detail.clinicType,
        detail.isOpened,
        detail.clinicAddress,
        detail.hospital?.id,
        detail.department?.id
    )
}
