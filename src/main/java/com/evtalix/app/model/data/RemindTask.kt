package com.evtalix.app.model.data

//提醒任务
data class RemindTask(
    val id: String,
    val description: String,
    val ownerUser: User,
    val remark: String,
    val sendCount: String,
    val sendTime: String,
    val sendUser: User,
    val status: Int,
    val statusValue: String,
    val createTime: String,
    val updateTime: String,
    val receivers: List<RemindTaskPatient>?
)
