/*
 * LiveEventBus payload carrying an integer message type, with optional content and target id that
 * default to null.
 */
package com.evtalix.app.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ChatMessageSendEvent(
    val type: Int,
    val content: String? = null,
    val targetId: String? = null
) : LiveEvent
