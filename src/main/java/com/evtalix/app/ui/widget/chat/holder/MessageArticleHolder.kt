/*
 * Shows an article message. The title takes content.desc and the description takes content.text.
 * Only a tap on the description is passed on to onMessageClick. The row's inner layout is
 * item_message_article.
 */
package com.evtalix.app.ui.widget.chat.holder

import android.view.View
import android.widget.TextView
import com.doctor.stone.R
import com.evtalix.app.model.im.ChatMessageInfo

class MessageArticleHolder(itemView: View) : ChatContentHolder(itemView){

    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView

    override fun initVariableViews() {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvDesc = rootView.findViewById(com.evtalix.app.R.id.tvDesc)
    }

    override fun layoutVariableViews(msg: ChatMessageInfo, position: Int){
        tvTitle.text = msg.msgContent.content.desc
        tvDesc.text = msg.msgContent.content.text
        // Because the whole frame ignores taps, this is the one tap target for opening the
        // article.
        tvDesc.setOnClickListener {v ->
            onItemClickListener.onMessageClick(v, position, msg)
        }
    }

    override fun getVariableLayout(): Int {
        return com.evtalix.app.R.layout.item_message_article
    }
}
