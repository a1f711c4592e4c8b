/*
 * Groups three ChatSystemInfo entries, each nullable, with a non-null unread count for each, so a
 * count exists even when its entry is absent.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.im.ChatSystemInfo

data class LastNotice(
    val groupInvited: ChatSystemInfo?,
    val groupInvitedUnreadCount: Int,
    val medicinalConversation: ChatSystemInfo?,
    val medicinalConversationUnreadCount: Int,
    val system: ChatSystemInfo?,
    val systemUnreadCount: Int
)
