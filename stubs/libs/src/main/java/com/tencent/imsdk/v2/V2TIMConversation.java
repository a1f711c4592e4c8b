// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a conversation built by V2TIMManager from its stored messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final int type;
    final String userID;
    final String groupID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    V2TIMMessage lastMessage;

    V2TIMConversation(int type, String userID, String groupID) {
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
    }

    public int getType() {
        return type;
    }

    /** "c2c_" + the peer's user ID, or "group_" + the group ID. */
    public String getConversationID() {
        return type == V2TIM_GROUP ? "group_" + groupID : "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** No profiles are kept here, so a conversation shows its peer's or group's ID. */
    public String getShowName() {
        return type == V2TIM_GROUP ? groupID : userID;
    }

    /** No profiles are kept here, so there is no face URL. */
    public String getFaceUrl() {
        return "";
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
