// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): creates and sends messages in memory and
// hands received ones to the advanced-message listeners.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final V2TIMConversationManager conversations;

    V2TIMMessageManager(V2TIMConversationManager conversations) {
        this.conversations = conversations;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.customElem = new V2TIMCustomElem(data);
        return msg;
    }

    /**
     * Sends to {@code groupID}, or to {@code receiver} when no group is given. The message is
     * stamped, stored in the sender's conversation and answered with onSuccess. The sender's own
     * advanced-message listeners don't receive it (only the receiving side would).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.user();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || (TextUtils.isEmpty(groupID) && TextUtils.isEmpty(receiver))) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no message, receiver or group");
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.sender = user;
        message.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
        message.userID = message.groupID == null ? receiver : null;
        message.priority = priority;
        message.timestamp = System.currentTimeMillis() / 1000;
        if (offlinePushInfo != null) {
            message.offlinePushInfo = offlinePushInfo;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        conversations.store(user, message, false);
        V2TIMManager.reportToServer(message);
        // Progress and success are reported synchronously, inside this call. The real SDK answers
        // later, once the server replies. So here the callbacks have already run by the time
        // sendMessage returns.
        callback.onProgress(100);
        callback.onSuccess(message);
        return message.msgID;
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        if (conversations.markRead(conversationID)) {
            callback.onSuccess();
        } else {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
    }

    void clear() {
        listeners.clear();
    }

    void notifyReceived(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
    }
}
