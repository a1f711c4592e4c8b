package com.evtalix.app.model.request

/*
 *   userIds	患者id列表	List<String>		必填
sendTime	发送时间	String	yyyy-MM-dd HH:mm	必填
content	内容	String		必填
massMessageType	群发类型	Number	1：医生端群发
 */
data class GroupSendReq(
    val content: String,
    val sendTime: String,
    val userIds: List<String>,
    val massMessageType: Int = 1
)
