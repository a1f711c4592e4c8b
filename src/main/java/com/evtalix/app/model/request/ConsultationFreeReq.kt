/*
 * Request body carrying a single required field, the doctor team id.
 */
package com.evtalix.app.model.request

data class ConsultationFreeReq(
    val doctorTeamId: String,
)
