/*
 * Binds a plan message into a chat row. initVariableViews looks up the body TextView, which is
 * lateinit and so must be set before layoutVariableViews runs. layoutVariableViews fills that view
 * from the message's desc field and styles it from properties. getVariableLayout names the row
 * layout.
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
 * 方案消息
 */
class MessagePlanHolder(itemView: View) : ChatContentHolder(itemView) {
    private lateinit var msgBodyText: TextView
    override fun initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv)
    }

    override fun layoutVariableViews(msg: ChatMessageInfo, position: Int) {
        msgBodyText.visibility = View.VISIBLE
        // A new listener is set on each bind, so a click reports the position and message of the
        // row's current binding.
        msgBodyText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onMessageClick(v, position, msg)
            }
        })
        val text: String? = msg.msgContent.content.desc
        // Null or empty desc skips the text update; other desc goes through covert2HTMLString,
        // then Html.fromHtml, so its markup shows as styled text.
        if (!RxDataTool.isEmpty(text)) {
            msgBodyText.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString(text)))
        }
        if (properties.chatContextFontSize != 0) {
            msgBodyText.setTextSize(properties.chatContextFontSize.toFloat())
        }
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
        return R.layout.item_message_plan
    }
}
