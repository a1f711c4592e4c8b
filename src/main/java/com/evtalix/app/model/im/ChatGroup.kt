/*
 * Chat group where type 0 means a doctor-assistant chat, and every type except 4 counts as
 * personal, so type 0 is both.
 */
package com.evtalix.app.model.im

data class ChatGroup(
    val id: String,
    val imGroupId: String,
    val groupId: String,
    val type: Int,
    val name: String,
    val desc: String? = null,
    val faceUrl: String? = null,
    val owner: GroupOwner,
) {
    fun isDoctorAssistantChat() = type == 0

    //个人聊天
    fun isPersonalTeam() = type != 4
}
