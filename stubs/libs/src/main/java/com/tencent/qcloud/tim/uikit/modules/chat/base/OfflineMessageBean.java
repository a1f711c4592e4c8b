// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): offline push payload (serialised with Gson).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
    private int chatType;
    private String sender;
    private String nickname;
    private String faceUrl;
    private String content;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
