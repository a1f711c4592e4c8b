/*
 * Bundles a message payload with its group and both users, and keeps type mutable.
 */
package com.evtalix.app.model.im

import com.evtalix.app.model.data.User

data class ChatContentInfo(
    var type: Int,
    val content: ChatContent,
    val group: ChatGroup,
    val fromUser: User?,
    val user: User?,
)
