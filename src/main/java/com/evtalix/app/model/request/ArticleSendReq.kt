package com.evtalix.app.model.request

/**
 * @param patientIds 病人id列表
 * @param doctorTeamId 当团队内发送时的team_id
 */
data class ArticleSendReq(
    val patientIds: List<String>,
    val doctorTeamId: String? = null,
)
