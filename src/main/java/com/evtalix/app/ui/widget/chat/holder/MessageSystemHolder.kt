/*
 * Shows a system tip message in a row built on ChatEmptyHolder. initVariableViews finds the tip
 * TextView. layoutViews then runs the base layout and writes the message's text field into that
 * view.
 */
package com.evtalix.app.ui.widget.chat.holder

import android.view.View
import android.widget.TextView

import com.evtalix.app.R
import com.evtalix.app.model.im.ChatMessageInfo
import com.tamsiree.rxkit.RxDataTool
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

/**
 * 系统消息
 */
class MessageSystemHolder(itemView: View) : ChatEmptyHolder(itemView) {
    private lateinit var msgBodyText: TextView

    override fun initVariableViews() {
        msgBodyText = rootView.findViewById<TextView>(R.id.chat_tips_tv)
    }

    override fun layoutViews(msg: ChatMessageInfo, position: Int) {
        // The base layout runs first, and only then is the tip text written.
        super.layoutViews(msg, position)
        val text: String? = msg.msgContent.content.text
        // Null or empty text leaves the tip view untouched; other text goes to
        // FaceManager.handlerEmojiText along with the view and false.
        if (!RxDataTool.isEmpty(text)) {
            FaceManager.handlerEmojiText(msgBodyText, text, false)
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_message_system
    }
}
