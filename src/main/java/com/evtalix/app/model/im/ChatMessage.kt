/*
 * Immutable chat message record that carries sender details, a status code and content of any
 * type.
 */
package com.evtalix.app.model.im

data class ChatMessage(
        val id: String,
        val timestamp: Long,
        val senderId: String,
        val senderNickName: String?,
        val senderFaceUrl: String?,
        val status: Int,
        val content: Any
) {

}
