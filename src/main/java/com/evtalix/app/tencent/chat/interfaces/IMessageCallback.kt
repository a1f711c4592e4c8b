package com.evtalix.app.tencent.chat.interfaces

import com.evtalix.app.model.im.ChatMessageInfo
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * Widget-消息列表部分回调：由聊天页的 ViewModel 实现，聊天布局通过它加载历史和发送消息
 */
interface IMessageCallback {

    /**
     * The oldest message shown, from which the next older page is loaded; null for the newest page.
     */
    fun setLastRecord(lastRecord: ChatMessageInfo?)

    /**
     * Loads the page older than lastRecord (the newest page when null). On success the callback
     * gets the GroupChatProvider that holds the messages.
     */
    fun loadRecordList(lastRecord: ChatMessageInfo?, callBack: IUIKitCallBack)

    fun sendMessage(message: MessageInfo, retry: Boolean, callBack: IUIKitCallBack?)
}
