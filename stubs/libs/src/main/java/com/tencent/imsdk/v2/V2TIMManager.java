// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-memory IM client. It keeps the
// logged-in user and, per user, the conversations and messages; deliverIncoming plays the IM server.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;
import java.util.function.Consumer;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager(conversationManager);
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    /** The IM server's message callback to the app's backend (set once, like the server's console setting). */
    private static Consumer<V2TIMMessage> serverCallback;

    private boolean initialized;
    private String loginUser;
    private V2TIMGroupListener groupListener;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /**
     * Starts a fresh client, as a new process would (tests reuse static state): no user, no
     * conversations, no listeners. Nothing to connect to outside this process, so the listener
     * hears connecting, then connected.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        loginUser = null;
        groupListener = null;
        conversationManager.clear();
        messageManager.clear();
        offlinePushManager.clear();
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    /** The signature can't be checked here, so any non-empty one is taken. Sync events follow. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
        conversationManager.syncServer();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** The logged-in user's ID, or "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /**
     * Hands a custom message to the logged-in user as the IM server would: from {@code sender},
     * in group {@code groupID} (or one-to-one when it is null). It is stored unread, the
     * conversation listener hears of it and the advanced-message listeners receive it, on the main
     * thread. Returns the message.
     */
    public V2TIMMessage deliverIncoming(String sender, String groupID, byte[] customData) {
        return deliverIncoming(sender, groupID, customData, null);
    }

    /** The same, with the offline push title and text that the sender set. */
    public V2TIMMessage deliverIncoming(String sender, String groupID, byte[] customData, V2TIMOfflinePushInfo pushInfo) {
        if (loginUser == null) {
            throw new IllegalStateException("no user is logged in");
        }
        String user = loginUser;
        V2TIMMessage msg = messageManager.createCustomMessage(customData);
        msg.msgID = UUID.randomUUID().toString();
        msg.sender = sender;
        msg.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
        msg.userID = msg.groupID == null ? sender : null;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (pushInfo != null) {
            msg.offlinePushInfo = pushInfo;
        }
        reportToServer(msg);
        Runnable deliver = () -> {
            conversationManager.store(user, msg, true);
            messageManager.notifyReceived(msg);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
        return msg;
    }

    /**
     * Where the IM server reports every message it passes on, as its message callback reaches the
     * app's backend; null for none.
     */
    public void setServerCallback(Consumer<V2TIMMessage> callback) {
        serverCallback = callback;
    }

    static void reportToServer(V2TIMMessage msg) {
        if (serverCallback != null) {
            serverCallback.accept(msg);
        }
    }

    /** The logged-in user or null, for the managers. */
    static String user() {
        return instance.loginUser;
    }
}
