/*
 * Holds clinic activity counts; the prescription count is an Int, the rest Long.
 */
package com.evtalix.app.model.data

data class MinClinic(
    val countClinicOrder: Long,
    val countConsultation: Long,
    val countFollowUpPlan: Long,
    val countNewPatient: Long,
    val countPrescription: Int
)
