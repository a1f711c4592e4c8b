package com.evtalix.app.model.data

/**
 * 患者统计
 * @param patientTotal 人数
 * @param total 总数
 */
data class PatientTotal(
    val patientTotal: Int,
    val total: Int
)
