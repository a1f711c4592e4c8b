/*
 * Models one conversation whose identity rests only on id, so equality and hashing ignore every
 * other field, while natural ordering follows lastMessageTime.
 */
package com.evtalix.app.model.im

/**
 * 对话
 */
data class ChatConversation(
    val conversationId: String? = null,
    val id: String,
    val imGroupId: String? = "",
    val userId: String = "",
    val unreadCount: Int = 0,
    val title: String = "",
    val faceUrl: String? = "",
    /**
     * 2 conversationChat：咨询记录聊天
     * 3 doctorAssistantChat：医生助手聊天
     */
    val type: Int,
    val lastMessageTime: Long = 0L,
    val message: ChatMessage,
) : Comparable<ChatConversation> {

    /**
     * 状态: -1 解散 1：待咨询 2：进行中 3/4：结束 5：取消
     */
    var status: Int = -1

    /**
     * Statuses 3 and 4 both count as finished, and share one label below.
     */
    fun isFinish() = status == 3 || status == 4

    fun getStatusStr(): String {
        return when (status) {
            -1 -> "已解散"
            1 -> "待咨询"
            2 -> "进行中"
            3, 4 -> "已结束"
            5 -> "已取消"
            else -> "未知"
        }
    }

    //是否咨询记录聊天
    fun isConversationChat() = type == 2

    //是否医生助手聊天
    fun isDoctorAssistantChat() = type == 3

    /**
     * Fills every other field with placeholders; since equals checks only id, the result equals
     * any conversation with that id.
     */
    constructor(
        id: String
    ) : this("", id, "", "", 0, "", "", 1, 0, ChatMessage("", 0L, "", "", "", 1, ""))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is ChatConversation && other.id == id
    }

    /**
     * Ascending by time puts the oldest first; equal times compare as 0 even when ids differ.
     */
    override fun compareTo(other: ChatConversation): Int {
        return compareValues(lastMessageTime, other.lastMessageTime)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
