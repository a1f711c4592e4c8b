/*
 * Closed set of group membership events, each carrying the group ID. Only JoinGroup also records
 * whether the join came through an invitation, and the closed set lets a when over these events be
 * exhaustive.
 */
package com.evtalix.app.tencent.state

sealed class ChatGroupChangeState {

    //被邀请加群
    data class JoinGroup(val groupId: String, val isInvited: Boolean) : ChatGroupChangeState()

    //被群主踢出去
    data class KickedFromGroup(val groupId: String) : ChatGroupChangeState()

    //群解散
    data class GroupDismissed(val groupId: String) : ChatGroupChangeState()

    //群回收
    data class GroupRecycled(val groupId: String) : ChatGroupChangeState()

    //退群
    data class QuitFromGroup(val groupId: String) : ChatGroupChangeState()

}
