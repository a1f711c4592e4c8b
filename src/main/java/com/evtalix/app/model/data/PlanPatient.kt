package com.evtalix.app.model.data

/**
 * 患者的随访计划
 */
data class PlanPatient(
    val id: String,
    val patientUser: User?,
    val sendUser: User?,
    val followUpPlanTemplate: Plan?,
    // 医生是否未读
    val isUnRead: Boolean,
    val createTime: String
)
