// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the unread total, summed over the logged-in
// user's conversations in V2TIMManager.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /**
     * Unlike TUIKit, which returns a total kept as conversations change, this stub sums a freshly
     * fetched list; an error leaves 0.
     */
    public int getUnreadTotal() {
        int[] total = {0};
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            total[0] += conversation.getUnreadCount();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        return total[0];
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
