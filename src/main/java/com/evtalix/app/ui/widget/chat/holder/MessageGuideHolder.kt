/*
 * Shows a guide message. The text is content.desc, converted by TUIKitConstants.covert2HTMLString
 * and parsed with Html.fromHtml into msg_body_tv. A configured font size and a text colour for
 * each side are applied after that. Taps on the text are passed on to onMessageClick.
 */
package com.evtalix.app.ui.widget.chat.holder

import android.text.Html
import android.view.View
import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.model.im.ChatMessageInfo
import com.tamsiree.rxkit.RxDataTool
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

/*
* 引导设置
* */
class MessageGuideHolder(itemView: View) : ChatContentHolder(itemView) {
    private lateinit var msgBodyText: TextView

    override fun initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv)
    }

    override fun layoutVariableViews(msg: ChatMessageInfo, position: Int) {
        msgBodyText.visibility = View.VISIBLE
        msgBodyText.setOnClickListener { v ->
            onItemClickListener.onMessageClick(v, position, msg)
        }
        val desc = msg.msgContent.content.desc
        // When desc is empty, the text is not set, so the view keeps the text it already had.
        if (!RxDataTool.isEmpty(desc)) {
            msgBodyText.text = Html.fromHtml(
                TUIKitConstants.covert2HTMLString(
                    desc.toString()
                )
            )
        }
        // Zero means unset, so the layout's size stays; 16 becomes 16sp.
        if (properties.chatContextFontSize != 0) {
            msgBodyText.textSize = properties.chatContextFontSize.toFloat()
        }
        // The colour is chosen by the side the message is on, with zero leaving the layout's
        // colour.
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
        return R.layout.item_message_guide
    }
}
