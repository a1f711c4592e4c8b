/*
 * Shows a paper message in the same way as the guide message. The text is content.desc, converted
 * to HTML with TUIKitConstants.covert2HTMLString and Html.fromHtml. It is styled with the
 * configured font size and a colour for each side, and its inner layout is item_message_paper.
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
* 论文
* */
class MessagePaperHolder(itemView: View) : ChatContentHolder(itemView) {
    private lateinit var msgBodyText: TextView

    override fun initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv)
    }

    override fun layoutVariableViews(msg: ChatMessageInfo, position: Int) {
        msgBodyText.visibility = View.VISIBLE
        // Taps on the body text are passed on to onMessageClick, since the frame itself takes no
        // taps.
        msgBodyText.setOnClickListener { v ->
            onItemClickListener.onMessageClick(
                v,
                position,
                msg
            )
        }
        val desc = msg.msgContent.content.desc
        // An empty desc leaves the text as it was.
        if (!RxDataTool.isEmpty(desc)) {
            msgBodyText.text = Html.fromHtml(TUIKitConstants.covert2HTMLString(desc))
        }
        if (properties.chatContextFontSize != 0) {
            msgBodyText.textSize = properties.chatContextFontSize.toFloat()
        }
        // Colours are chosen by the side the message is on; zero keeps the layout default.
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
        return R.layout.item_message_paper
    }
}
