/*
 * Request body pairing patient user IDs with an optional doctorTeamId.
 */
package com.evtalix.app.model.request

data class PlanSendReq(
    val patientUserIds: List<String>,
    val doctorTeamId: String? = null
)
