/*
 * Immutable record of one group message, holding its recipients both as the receiveUserIds string
 * and as a list of User objects, with a separate count field.
 */
package com.evtalix.app.model.data

data class GroupMessage(
    val bachSendId: String,
    val content: String,
    val createDept: String,
    val createTime: String,
    val createUser: String,
    val id: String,
    val isDeleted: Int,
    val massMessageType: Int,
    val receiveUserIds: String,
    val receiveUserList: List<User>,
    val receiveUserSize: Int,
    val sendTime: String,
    val status: Int,
    val tenantId: String,
    val updateTime: String,
    val updateUser: String
)
