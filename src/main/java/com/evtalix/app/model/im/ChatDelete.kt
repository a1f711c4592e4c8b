/*
 * Pairs a conversation id with its IM group id, and both are required.
 */
package com.evtalix.app.model.im

data class ChatDelete(
    val conversationId: String,
    val imGroupId: String,
)
