package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Implementers either send a ready MessageInfo or build a custom message from text.
 */
public interface MessageCallBack {

    /**
     * 发送消息。
     *
     * @param message 消息
     */
    void sendMessage(MessageInfo message);

    /**
     * 创建自定义消息。
     *
     * @param text 文本
     */
    void buildCustomTextMessage(String text);
}
