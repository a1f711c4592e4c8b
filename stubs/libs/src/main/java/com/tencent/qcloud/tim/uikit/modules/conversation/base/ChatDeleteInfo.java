// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a hidden chat and when it was hidden (stored with Gson).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ChatDeleteInfo {
    private String id;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
