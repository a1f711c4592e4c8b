// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): keeps each user's conversations, built
// from the messages sent and received, in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    /** Per user: conversation ID -> conversation, least recently updated first. */
    private final Map<String, LinkedHashMap<String, V2TIMConversation>> byUser = new HashMap<>();
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Newest conversation first, {@code count} of them starting at {@code nextSeq}. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.user();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(conversations(user).values());
        Collections.reverse(all);
        // Here nextSeq is a plain offset into the newest-first list, while in the SDK it is a
        // cursor that callers take from the previous result.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        callback.onSuccess(new V2TIMConversationResult(to, new ArrayList<>(all.subList(from, to))));
    }

    /** Removes the conversation and its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.user();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (conversations(user).remove(conversationID) == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        callback.onSuccess();
    }

    void clear() {
        byUser.clear();
        listener = null;
    }

    /**
     * This stub does no server sync: start and finish are sent back to back, and
     * onSyncServerFailed is never sent, whereas the SDK reports a real sync that can fail.
     */
    void syncServer() {
        if (listener != null) {
            listener.onSyncServerStart();
            listener.onSyncServerFinish();
        }
    }

    /** Files a message in its conversation of {@code user}; an incoming one counts as unread. */
    void store(String user, V2TIMMessage msg, boolean incoming) {
        boolean group = msg.groupID != null;
        String peer = group ? msg.groupID : msg.userID;
        String id = (group ? "group_" : "c2c_") + peer;
        LinkedHashMap<String, V2TIMConversation> map = conversations(user);
        V2TIMConversation conversation = map.remove(id);
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = group ? new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, null, peer)
                    : new V2TIMConversation(V2TIMConversation.V2TIM_C2C, peer, null);
        }
        map.put(id, conversation);
        msg.seq = conversation.messages.size() + 1;
        msg.read = !incoming;
        conversation.messages.add(msg);
        conversation.lastMessage = msg;
        if (incoming) {
            conversation.unreadCount++;
        }
        if (listener != null) {
            if (isNew) {
                listener.onNewConversation(Collections.singletonList(conversation));
            } else {
                listener.onConversationChanged(Collections.singletonList(conversation));
            }
        }
    }

    /** Clears the unread count of a conversation of the logged-in user; false if not logged in. */
    boolean markRead(String conversationID) {
        String user = V2TIMManager.user();
        if (user == null) {
            return false;
        }
        V2TIMConversation conversation = conversations(user).get(conversationID);
        if (conversation != null && conversation.unreadCount > 0) {
            conversation.unreadCount = 0;
            for (V2TIMMessage m : conversation.messages) {
                m.read = true;
            }
            if (listener != null) {
                listener.onConversationChanged(Collections.singletonList(conversation));
            }
        }
        return true;
    }

    private LinkedHashMap<String, V2TIMConversation> conversations(String user) {
        return byUser.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }
}
