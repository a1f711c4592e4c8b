package com.evtalix.app.model.request

/**
 * description: 问卷发送
 **/
data class PaperSendReq(
    /*患者id*/
    val patientIds: List<String>,
    val doctorTeamId: String? = null,
)
