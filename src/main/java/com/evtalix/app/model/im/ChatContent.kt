/*
 * Chat message payload where text defaults to empty and every other field to null.
 */
package com.evtalix.app.model.im

data class ChatContent(
    val src: String? = null,
    val text: String? = "",
    val desc: String? = null,
    val targetId: String? = null,
    val toAccountId: String? = null,
)
