/*
 * Binds a prescription message into a chat row, following the same steps as the plan holder with
 * its own layout. initVariableViews finds the lateinit body TextView, so it has to run before
 * layoutVariableViews. That method shows the message's desc as HTML, sends clicks to
 * onItemClickListener and applies the configured size and colors.
 */
package com.evtalix.app.ui.widget.chat.holder

import android.text.Html
import android.view.View
import android.widget.TextView

import com.evtalix.app.R
import com.evtalix.app.model.im.ChatMessageInfo
import com.tamsiree.rxkit.RxDataTool
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

/**
 * 处方消息
 */
class MessagePrescriptionHolder(itemView: View) : ChatContentHolder(itemView) {
    private lateinit var msgBodyText: TextView

    override fun initVariableViews() {
        msgBodyText = rootView.findViewById<TextView>(R.id.msg_body_tv)
    }

    override fun layoutVariableViews(msg: ChatMessageInfo, position: Int) {
        msgBodyText.visibility = View.VISIBLE
        msgBodyText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onMessageClick(v, position, msg)
            }
        })
        val text: String? = msg.msgContent.content.desc
        if (!RxDataTool.isEmpty(text)) {
            // text is non-null inside this branch, so toString() passes the same string on to
            // covert2HTMLString.
            msgBodyText.text = Html.fromHtml(TUIKitConstants.covert2HTMLString(text.toString()))
        }
        // Size and both colors treat 0 as unset and leave the view's current value, so a size of 0
        // never reaches textSize.
        if (properties.chatContextFontSize != 0) {
            msgBodyText.textSize = properties.chatContextFontSize.toFloat()
        }
        // A message with isSelf true takes the right-side color; any other message takes the
        // left-side one.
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
        return R.layout.item_message_prescription
    }
}
