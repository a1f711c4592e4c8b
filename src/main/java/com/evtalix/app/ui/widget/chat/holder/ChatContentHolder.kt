/*
 * Binds the parts that every chat message row shares: the sender's avatar on the left or right
 * side, the sender's name, the bubble background and the click handlers. The constructor looks up
 * these views once. Each call to layoutViews first runs the parent's layoutViews, then lays out
 * the shared views for the message's side, and only then calls layoutVariableViews so that a
 * subclass can fill in its own content. Styling values come from properties, in which zero or null
 * means that the layout's default is kept.
 */
package com.evtalix.app.ui.widget.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.im.ChatMessageInfo
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

/*
BaseHolder
*
* 包括左右用户icon ，昵称布局，连续消息的状态
* */
abstract class ChatContentHolder(itemView: View) : ChatEmptyHolder(itemView) {
    /**
     * These references are looked up once in init from fixed ids, so later binds reuse them
     * instead of searching the view tree each time.
     */
    var leftUserIcon: ImageView
    var rightUserIcon: ImageView
    var usernameText: TextView
    var msgContentLinear: LinearLayout
    var statusImage: ImageView
    var sendingProgress: ProgressBar

    // 消息是否已读
    var isReadText: TextView

    init {
        // rootView is assigned before anything else; subclasses find their own views through it.
        rootView = itemView
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view)
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view)
        usernameText = itemView.findViewById(R.id.user_name_tv)
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll)
        statusImage = itemView.findViewById(R.id.message_status_iv)
        sendingProgress = itemView.findViewById(R.id.message_sending_pb)
        isReadText = itemView.findViewById(R.id.is_read_tv)
    }

    /**
     * Each state is written for both sides of the message, so the row never keeps the avatar side
     * or background left over from a message bound earlier.
     */
    override fun layoutViews(msg: ChatMessageInfo, position: Int) {
        super.layoutViews(msg, position)
        // Your own messages show only the right avatar, and other people's messages show only the
        // left one.
        if (msg.isSelf) {
            leftUserIcon.visibility = View.GONE
            rightUserIcon.visibility = View.VISIBLE
        } else {
            leftUserIcon.visibility = View.VISIBLE
            rightUserIcon.visibility = View.GONE
        }
        // A custom size is used only when exactly two values are given, [0] as the width and [1]
        // as the height in pixels; for example [80, 80] sets both icons to 80x80. With any other
        // length, the layout's sizes stay.
        if (properties.avatarSize != null && properties.avatarSize.size == 2) {
            val leftAvatarParams = leftUserIcon.layoutParams
            leftAvatarParams.width = properties.avatarSize[0]
            leftAvatarParams.height = properties.avatarSize[1]
            leftUserIcon.layoutParams = leftAvatarParams
            val rightAvatarParams = rightUserIcon.layoutParams
            rightAvatarParams.width = properties.avatarSize[0]
            rightAvatarParams.height = properties.avatarSize[1]
            rightUserIcon.layoutParams = rightAvatarParams
        }
        if (msg.isSelf) {
            if (properties.rightNameVisibility == View.VISIBLE) {
                usernameText.visibility = View.GONE
            } else {
                usernameText.visibility = properties.rightNameVisibility
            }
        } else {
            if (properties.leftNameVisibility == View.VISIBLE) {
                usernameText.visibility = View.VISIBLE
            } else {
                usernameText.visibility = properties.leftNameVisibility
            }
        }
        // Zero means "not configured", so the layout's colour and size stay; a size such as 14
        // becomes 14sp.
        if (properties.nameFontColor != 0) {
            usernameText.setTextColor(properties.nameFontColor)
        }
        if (properties.nameFontSize != 0) {
            usernameText.textSize = properties.nameFontSize.toFloat()
        }

        // If the sender or the sender's name is missing, the name shows as empty text instead of
        // "null".
        val userName = msg.fromAccount?.userName ?: ""
        usernameText.text = userName

        // The avatar is loaded into the icon on the sender's side only when an avatar is present;
        // otherwise that icon keeps its current image.
        msg.msgContent.fromUser?.avatar?.let { avatar ->
            if (msg.isSelf) {
                rightUserIcon.displayCircle(avatar)
            } else {
                leftUserIcon.displayCircle(avatar)
            }
        }

        if (msg.isSelf) {
            sendingProgress.visibility = View.GONE
        } else {
            sendingProgress.visibility = View.GONE
        }

        // A configured bubble is copied through constantState.newDrawable so that every row gets
        // its own drawable instance. A bubble without a constant state falls back to the built-in
        // background.
        if (msg.isSelf) {
            if (properties.rightBubble != null && properties.rightBubble.constantState != null) {
                msgContentFrame.background =
                    properties.rightBubble.constantState!!.newDrawable()
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.chat_right_live_group_bg)
            }
        } else {
            if (properties.leftBubble != null && properties.leftBubble.constantState != null) {
                msgContentFrame.background =
                    properties.leftBubble.constantState!!.newDrawable()
                msgContentFrame.layoutParams = msgContentFrame.layoutParams
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.chat_other_bg)
            }
        }

        // Handlers are attached only when a listener exists. The long press returns true so that
        // it consumes the event.
        if (onItemClickListener != null) {
            msgContentFrame.setOnLongClickListener { v ->
                onItemClickListener.onMessageLongClick(v, position, msg)
                true
            }
            leftUserIcon.setOnClickListener { v ->
                onItemClickListener.onUserIconClick(v, position, msg)
            }
            rightUserIcon.setOnClickListener { v ->
                onItemClickListener.onUserIconClick(v, position, msg)
            }
        }
        // The frame itself takes no taps; subclasses attach their clicks to their own inner views.
        msgContentFrame.setOnClickListener(null)
        statusImage.visibility = View.GONE
        if (msg.isSelf) {
            // The frame is removed before it is added again, because addView on a view that still
            // has a parent throws. It goes last in the row for your own messages and first for
            // others.
            msgContentLinear.removeView(msgContentFrame)
            msgContentLinear.addView(msgContentFrame)
        } else {
            msgContentLinear.removeView(msgContentFrame)
            msgContentLinear.addView(msgContentFrame, 0)
        }
        msgContentLinear.visibility = View.VISIBLE
        if (TUIKitConfigs.getConfigs().generalConfig.isShowRead) {
            if (msg.isSelf) {
                isReadText.visibility = View.GONE
            } else {
                isReadText.visibility = View.GONE
            }
        }

        // Runs last, so the subclass content is laid out inside the frame after its background and
        // position are set.
        layoutVariableViews(msg, position)
    }

    abstract fun layoutVariableViews(msg: ChatMessageInfo, position: Int)
}
