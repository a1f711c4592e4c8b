// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a message held in memory by V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    String msgID;
    long timestamp;
    String sender;
    String userID;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    int priority = V2TIM_PRIORITY_DEFAULT;
    long seq;
    boolean read;
    V2TIMCustomElem customElem;
    V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();

    V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch, as the server stamps it. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** No profiles are kept here, so a message has no nick name. */
    public String getNickName() {
        return null;
    }

    /** No profiles are kept here, so a message has no face URL. */
    public String getFaceUrl() {
        return null;
    }

    /** The peer of a one-to-one message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public long getSeq() {
        return seq;
    }

    public boolean isRead() {
        return read;
    }

    public int getElemType() {
        return customElem == null ? V2TIM_ELEM_TYPE_NONE : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }
}
