/*
 * Wraps a non-null list of patient ids to be added to a label.
 */
package com.evtalix.app.model.request

data class LabelAddPatientReq(
    val patientIds: List<String>
)
