/*
 * Shows a system notification for an incoming IM message. The shared lazily created instance gets
 * the NotificationManager in init and, on Android O and later, registers the common channel.
 * notify filters the message through ChatUtil.createNotification and takes the title and text from
 * the message's offline push info. It builds a group or one-to-one ChatInfo, wraps it in an intent
 * to StartActivity, cancels any call notification, then posts under one fixed tag and ID, so each
 * new message replaces the previous notification.
 */
package com.evtalix.app.tencent

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import com.evtalix.app.MainApplication
import com.evtalix.app.R
import com.evtalix.app.ext.FAG
import com.evtalix.app.ui.start.StartActivity
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class MessageNotification {
    private var mManager: NotificationManager? = null
    /**
     * The context is first read in init, so MainApplication.context must already be set when the
     * instance is created.
     */
    private val mContext: Context by lazy {
        MainApplication.context
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread needs a Looper.
     */
    private val mHandler = Handler()

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_COMMON,
                "普通消息通知",
                NotificationManager.IMPORTANCE_HIGH)
            channel.description = "当程序处于后台时新消息会通过通知栏提醒用户"
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            mManager!!.createNotificationChannel(channel)
        }
    }

    fun notify(msg: V2TIMMessage) {
        // The result is used only as a filter: a null return means no notification is shown for
        // this message.
        ChatUtil.createNotification(msg) ?: return
        mHandler.removeCallbacksAndMessages(null)
        //获取 notification builder

        val builder: Notification.Builder
        // On O and later the builder must name a registered channel, or the notification is not
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = Notification.Builder(mContext, NOTIFICATION_CHANNEL_COMMON)
        } else {
            builder = Notification.Builder(mContext)
        }
        TLog.d("通知: customElem:" + msg.customElem)
        TLog.d("通知: customElem:" + msg.elemType)
        TLog.d("通知: msg:" + msg.offlinePushInfo)
        TLog.d("通知: msg:" + msg.offlinePushInfo?.desc)
        TLog.d("通知: msg:" + msg.offlinePushInfo?.title)
        TLog.d("通知: msg:" + msg.offlinePushInfo?.isDisablePush)

        var title: String? = "石医生"
        var desc: String? = "你收到了一条新消息"

        // When offlinePushInfo exists, both fields are taken from it even if they are null, so the
        // defaults apply only when offlinePushInfo itself is missing.
        if (null != msg.offlinePushInfo) {
            title = msg.offlinePushInfo.title
            desc = msg.offlinePushInfo.desc
        }

        TLog.d(FAG, "通知: title :$title; desc :$desc\"")

        builder.setTicker(title).setWhen(System.currentTimeMillis())
        builder.setContentTitle(title)
        builder.setContentText(desc)
        builder.setSmallIcon(R.mipmap.ic_launcher)


        val info = ChatInfo()
        // A non-empty groupID makes this a group chat; otherwise the sender's userID identifies a
        // one-to-one chat.
        if (!TextUtils.isEmpty(msg.groupID)) {
            info.id = msg.groupID
            info.type = V2TIMConversation.V2TIM_GROUP
        } else {
            info.id = msg.userID
            info.type = V2TIMConversation.V2TIM_C2C
        }

        info.chatName = title
        //获取 pendingIntent
        val contentIntent = PendingIntent.getActivity(
            mContext,
            SystemClock.uptimeMillis().toInt(),
            toNotifyActivity(info),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The PendingIntent uses the current uptime as its request code, so each notification gets
        // its own PendingIntent instead of updating an earlier one's extras.
        builder.setContentIntent(contentIntent)
        builder.setAutoCancel(true)
        //获取 notification
        val notification = builder.build()
        // Removes any call notification before the message notification is posted.
        mManager!!.cancel(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL)
        // Because the tag and ID are fixed, reposting updates the existing notification, and this
        // flag keeps such updates from alerting again.
        notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before O there is no channel, so sound, vibration and lights are requested through
            // the notification defaults.
            notification.defaults = Notification.DEFAULT_ALL
        }
        mManager!!.notify(
            NOTIFICATION_CHANNEL_COMMON,
            NOTIFICATION_ID_COMMON,
            notification
        )

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context rather than from an activity.
     */
    private fun toNotifyActivity(chatInfo: ChatInfo): Intent {
        val intent = Intent(mContext, StartActivity::class.java)
        intent.putExtra(IMConstants.CHAT_INFO, chatInfo)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent

    }

    /**
     * Clears all pending callbacks and messages on mHandler, which notify also does before
     * posting.
     */
    fun cancelTimeout() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The init block runs after the property initializers, so mHandler exists and mContext
     * resolves on first use here.
     */
    init {
        mManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
    }
    //保持单例
    companion object {
        private const val NOTIFICATION_ID_COMMON = 520
        private const val NOTIFICATION_CHANNEL_COMMON = "tuikit_common_msg"
        private const val NOTIFICATION_ID_CALL = 521
        private const val NOTIFICATION_CHANNEL_CALL = "tuikit_call_msg"
        private const val DIALING_DURATION = 30000

        /**
         * The lazy delegate is synchronized by default, so the instance is created once, on first
         * access.
         */
        val instance: MessageNotification by lazy {
            MessageNotification()
        }

    }


}
