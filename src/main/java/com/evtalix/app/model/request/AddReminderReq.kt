package com.evtalix.app.model.request

/**
 * Every field except doctorTeamId must be supplied; doctorTeamId defaults to null.
 */
data class AddReminderReq(
    val description: String, //描述, 发送的消息内容
    val patientUserIds: List<String>, //发送给哪些病历
    val remark: String, //标题内容
    val sendTime: String, //发送消息的时间
    val doctorTeamId: String? = null,
)
