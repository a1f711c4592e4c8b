/*
 * Holds one receiver of a reminder task: the patient, plus that patient's own status and
 * description.
 */
package com.evtalix.app.model.data

data class RemindTaskPatient(
    val status: Int,
    val description: String,
    val patientUser: User
)
