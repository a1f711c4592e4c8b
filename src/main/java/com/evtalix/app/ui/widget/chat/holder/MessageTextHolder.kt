/*
 * Binds a plain text message into a chat row. initVariableViews finds the lateinit body TextView,
 * so it must run before layoutVariableViews. layoutVariableViews makes the view visible, writes
 * the text field through FaceManager.handlerEmojiText and applies the configured font size and
 * side color. Unlike the plan and prescription holders, it sets no click listener on the body.
 */
package com.evtalix.app.ui.widget.chat.holder

import android.view.View
import android.widget.TextView

import com.evtalix.app.R
import com.evtalix.app.model.im.ChatMessageInfo
import com.tamsiree.rxkit.RxDataTool
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

/**
 * 文本消息
 */
class MessageTextHolder(itemView: View) : ChatContentHolder(itemView) {
    private lateinit var msgBodyText: TextView
    override fun initVariableViews() {
        msgBodyText = rootView.findViewById<TextView>(R.id.msg_body_tv)
    }

    override fun layoutVariableViews(msg: ChatMessageInfo, position: Int) {
        msgBodyText.visibility = View.VISIBLE
        val text: String? = msg.msgContent.content.text
        // Null or empty text clears the view's previous text.
        if (!RxDataTool.isEmpty(text)) {
            FaceManager.handlerEmojiText(msgBodyText, text, false)
        } else {
            msgBodyText.text = ""
        }
        // A size of 0 counts as unset and keeps the view's current size.
        if (properties.chatContextFontSize != 0) {
            msgBodyText.setTextSize(properties.chatContextFontSize.toFloat())
        }
        // Self messages use the right-side color and others the left; a color of 0 leaves the
        // current color in place.
        if (msg.isSelf) {
            if (properties.rightChatContentFontColor != 0) {
                msgBodyText.setTextColor(properties.rightChatContentFontColor)
            }
        } else {
            if (properties.leftChatContentFontColor != 0) {
                msgBodyText.setTextColor(properties.leftChatContentFontColor)
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_text
    }
}
