package com.evtalix.app.screens.msg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.getConsultationType
import com.evtalix.app.ext.getSexStr
import com.evtalix.app.model.im.ChatContentInfo
import com.evtalix.app.model.im.ChatConversation
import com.evtalix.app.tencent.ChatUtil
import com.evtalix.app.util.DateUtil
import com.evtalix.app.util.Util

/**
 * Binds one conversation row. currentId is compared with the group owner's id, and imCurrentId
 * with the message sender's id, so the two ids must come from the matching sources.
 */
class ChatMessageAdapter(private val currentId:String, private val imCurrentId:String) : BaseQuickAdapter<ChatConversation, BaseViewHolder>(R.layout.item_conversation) {
    override fun convert(holder: BaseViewHolder, item: ChatConversation) {
        // lastMessageTime is in seconds and is scaled to milliseconds for friendlyTime, e.g. 90
        // becomes 90000.
        holder.setText(R.id.tvDate, DateUtil.friendlyTime(item.lastMessageTime.times(1000)))

        (holder.getView<TextView>(R.id.tvUnread)).apply {
            // Both branches set visibility because holders are recycled. A zero or negative count
            // hides the badge.
            if (item.unreadCount > 0) {
                text = item.unreadCount.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        val linType = holder.getView<LinearLayout>(R.id.linType)
        // Assistant chats show neither the type row nor the status; other chats show both.
        if (item.isDoctorAssistantChat()) {
            linType.visibility = View.GONE
        } else {
            linType.visibility = View.VISIBLE
            holder.setText(com.doctor.stone.R.id.tvTitle, item.title)
        }

        (holder.getView<TextView>(com.doctor.stone.R.id.tvStatus)).apply {
            if (item.isDoctorAssistantChat()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Finished conversations use the hint colour and open ones use the primary colour.
                val color= if (item.isFinish()) ContextCompat.getColor(context, R.color.itemHint) else ContextCompat.getColor(context, R.color.colorPrimary)
                setTextColor(color)
                text = item.getStatusStr()
            }
        }

        if (item.message.content is ChatContentInfo) {
            // The team tag shows only when the current user owns the group.
            val isTeamMember = currentId == (item.message.content as ChatContentInfo).group.owner.id
            holder.getView<TextView>(R.id.tvTeam).visibility = if (isTeamMember) View.VISIBLE else View.GONE
            val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
            ivAvatar.displayCircle((item.message.content as ChatContentInfo).user?.avatar)
            val tvUserInfo = holder.getView<TextView>(R.id.tvUserInfo)
            if (item.isDoctorAssistantChat()) {
                tvUserInfo.text = (item.message.content as ChatContentInfo).group.owner.name + " 医生"
            } else {
                (item.message.content as ChatContentInfo).user?.apply {
                    tvUserInfo.text = this.realName+"  "+ this.getSexStr()+"  " + Util.getAge(this.birthday) + "岁"
                }
            }

            holder.setText(com.doctor.stone.R.id.tvType, getConsultationType((item.message.content as ChatContentInfo).group.type))
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            // Another sender's name is prefixed unless the content type is 9. A null text is
            // passed as an empty string.
            if (imCurrentId != item.message.senderId && (item.message.content as ChatContentInfo).type != 9){
                tvContent.text = item.message.senderNickName + ": " + ChatUtil.getMessageType((item.message.content as ChatContentInfo).type,(item.message.content as ChatContentInfo).content.text?: "")
            }else{
                tvContent.text =  ChatUtil.getMessageType((item.message.content as ChatContentInfo).type,(item.message.content as ChatContentInfo).content.text?: "")
            }


        }
    }
}
