/*
 * Turns Tencent IM SDK (V2TIM) callbacks into observable events for the app. init fills in and
 * checks the TUIKit config, starts the SDK with a connection listener and registers a conversation
 * listener. The group and message listeners are added from inside the first successful server
 * sync. Connection state, new or changed conversations and deleted group conversations are posted
 * to EventLiveData fields that callers read through the getters. The background and foreground
 * hooks flip isAppOnBackground, which decides whether new messages raise a local notification, and
 * pass the app state on to the offline push manager.
 */
package com.evtalix.app.event

import android.content.Context
import android.text.TextUtils
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.livedata.EventLiveData
import com.evtalix.app.model.im.ChatDelete
import com.evtalix.app.tencent.MessageNotification
import com.evtalix.app.tencent.chat.interfaces.IAppChatViewModel
import com.evtalix.app.tencent.state.ChatConnectState
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import java.io.File

/**
 * Open, so subclasses can override unInit and the listener setup methods that init and the sync
 * callback call.
 */
open class BaseAppChatViewModel : BaseViewModel(), IAppChatViewModel {

    /**
     * Receives one ChatConnectState per SDK connection callback, including kick-offline and
     * ticket-expiry.
     */
    private val connectState = EventLiveData<ChatConnectState>()
    private val newConversationData = EventLiveData<List<V2TIMConversation>>()
    private val conversationChanged = EventLiveData<List<V2TIMConversation>>()
    private val conversationDeleteData = EventLiveData<ChatDelete>()
    private val consultationFinishedData = EventLiveData<String>()

    /**
     * Stays true until the first onSyncServerFinish, so group and message listeners are registered
     * only once per instance even if the server syncs again.
     */
    private var isFirstInit = true
    /**
     * Starts as true, so messages that arrive before the first onAppDoForeground still produce
     * notifications.
     */
    private var isAppOnBackground = true
    /**
     * Both lateinit fields are set only by init, so initSDK and any other use before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    private lateinit var kitConfigs: TUIKitConfigs

    init {
        TLog.d("即时通信（IM）", "init BaseAppChatViewModel")
    }

    //获取底层SDK连接状态
    fun getConnectState(): EventLiveData<ChatConnectState> {
        return connectState
    }

    //获取最新会话列表
    fun getNewConversationData(): EventLiveData<List<V2TIMConversation>> {
        return newConversationData
    }

    //当前会话有更新（排序，未读数，最新消息等等）
    fun getConversationChanged(): EventLiveData<List<V2TIMConversation>> {
        return conversationChanged
    }

    //当前会话删除
    fun getConversationDeleteData(): EventLiveData<ChatDelete> {
        return conversationDeleteData
    }

    //咨询已结束
    fun getConsultationFinishedData(): EventLiveData<String> {
        return consultationFinishedData
    }

    //对IM进行初始化，包括TUIKit各个模块以及底层SDK
    override fun init(context: Context, sdkAppID: Int, configs: TUIKitConfigs) {
        // The configs object is kept and changed in place, so the caller's TUIKitConfigs sees the
        // filled-in sdkAppId, cache dir and sdkConfig.
        appContext = context
        kitConfigs = configs
        // A missing GeneralConfig is replaced with defaults so the sdkAppId and cache-dir writes
        // below cannot hit null.
        if (kitConfigs.generalConfig == null) {
            kitConfigs.generalConfig = GeneralConfig()
        }
        kitConfigs.generalConfig.sdkAppId = sdkAppID
        val appCacheDir = kitConfigs.generalConfig.appCacheDir
        // The cache dir falls back to the app's private filesDir when it is empty, names an
        // existing file, is an unwritable directory, or does not exist and cannot be created; a
        // missing but creatable path is created here by mkdirs and kept.
        if (TextUtils.isEmpty(appCacheDir)) {
            TLog.e("appCacheDir is empty, use default dir")
            kitConfigs.generalConfig.appCacheDir = appContext.filesDir.path
        } else {
            val dir = File(appCacheDir)
            if (dir.exists()) {
                if (dir.isFile) {
                    TLog.e("appCacheDir is a file, use default dir")
                    kitConfigs.generalConfig.appCacheDir = appContext.filesDir.path
                } else {
                    if (!dir.canWrite()) {
                        TLog.e("appCacheDir can not write, use default dir")
                        kitConfigs.generalConfig.appCacheDir = appContext.filesDir.path
                    }
                }
            } else {
                if (!dir.mkdirs()) {
                    TLog.e("appCacheDir is invalid, use default dir")
                    kitConfigs.generalConfig.appCacheDir = appContext.filesDir.path
                }
            }
        }
        // Runs after the config fix-ups because initSDK reads kitConfigs.generalConfig.logLevel
        // and may store a new sdkConfig into kitConfigs.
        initSDK(sdkAppID)
        // The conversation listener must be set now, since its onSyncServerFinish is what later
        // registers the group and message listeners.
        initConversationListener()
        BackgroundTasks.initInstance()
        FileUtil.initPath()
        FaceManager.loadFaceFiles()
    }

    //初始化TIM SDK
    private fun initSDK(sdkAppID: Int) {
        //即时通信（IM）SDK 初始化，调用 initSDK 函数初始化 SDK
        var sdkConfig = kitConfigs.sdkConfig
        // A fresh V2TIMSDKConfig is created and saved back into kitConfigs when none was given, so
        // later readers of kitConfigs.sdkConfig see the one actually passed to the SDK.
        if (sdkConfig == null) {
            sdkConfig = V2TIMSDKConfig()
            kitConfigs.sdkConfig = sdkConfig
        }
        sdkConfig.logLevel = kitConfigs.generalConfig.logLevel
        TLog.d("即时通信（IM）", "sdk 监听器：初始化")
        val v2TIMManager = V2TIMManager.getInstance()
        // Each connection callback writes exactly one ChatConnectState value; failure carries the
        // SDK's code and error text.
        v2TIMManager.initSDK(appContext, sdkAppID, sdkConfig, object : V2TIMSDKListener() {
            override fun onConnecting() { //正在连接到腾讯云服务器
                TLog.d("即时通信（IM）", "sdk 监听器：onConnecting")
                connectState.value = ChatConnectState.Connecting
            }

            override fun onConnectSuccess() { //已经成功连接到腾讯云服务器
                TLog.d("即时通信（IM）", "sdk 监听器：onConnectSuccess")
                connectState.value = ChatConnectState.ConnectSuccess
            }

            override fun onConnectFailed(code: Int, error: String) { //连接腾讯云服务器失败
                TLog.d("即时通信（IM）", "sdk 监听器：onConnectFailed")
                connectState.value = ChatConnectState.ConnectFail(code, error)
            }

            override fun onKickedOffline() { //当前用户被踢下线
                TLog.d("即时通信（IM）", "sdk 监听器：onKickedOffline")
                // unInit runs before the state is posted, so observers reacting to KickedOffline
                // or UserSigExpired run after any teardown a subclass does there.
                unInit()
                connectState.value = ChatConnectState.KickedOffline
            }

            override fun onUserSigExpired() { //登录票据已经过期
                TLog.d("即时通信（IM）", "sdk 监听器：onUserSigExpired")
                unInit()
                connectState.value = ChatConnectState.UserSigExpired
            }
        })
    }

    override fun unInit() {
        TLog.d("即时通信（IM）", "-- unInit -- ")
    }

    //初始化SDK会话监听器
    override fun initConversationListener() {
        TLog.d("即时通信（IM）", "会话监听器：初始化")
        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener() {
            override fun onSyncServerStart() {
                TLog.d("即时通信（IM）", "会话监听器：onSyncServerStart")
            }

            override fun onSyncServerFinish() {
                TLog.d("即时通信（IM）", "会话监听器：onSyncServerFinish")
                // Listeners for groups and messages are deferred until local conversations are in
                // sync with the server; the flag is cleared only after both are added.
                if (isFirstInit) {
                    initGroupListener()
                    initAdvancedMsgListener()
                    isFirstInit = false
                }
            }

            override fun onSyncServerFailed() {
                TLog.d("即时通信（IM）", "会话监听器：onSyncServerFailed")
            }

            override fun onNewConversation(conversationList: List<V2TIMConversation>) {
                TLog.d("即时通信（IM）", "会话监听器：有新的会话 数目:" + conversationList.size)
                // The SDK's list is posted as-is; observers get only the new conversations, not
                // the full list.
                newConversationData.value = conversationList
            }

            override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
                TLog.d("即时通信（IM）", "会话监听器：会话的关键信息发生变化 数目:" + conversationList.size)
                // Only the conversations whose key data changed are posted, so observers must
                // merge them into their own list.
                conversationChanged.value = conversationList
            }
        })
    }

    //初始化群组监听器
    override fun initGroupListener() {
        //即时通信（IM）SDK 群组监听器
        TLog.d("即时通信（IM）", "sdk 群组监听器：初始化")
        V2TIMManager.getInstance().setGroupListener(object : V2TIMGroupListener() {
            override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
                TLog.d("即时通信（IM）", "群组监听器：有用户加入群（全员能够收到） 群id:" + groupID + ", 加入成员数量:" + memberList.size)
                for (info in memberList) {
                    // The loop stops at the first member whose userID equals the logged-in user,
                    // so at most one log line is written per event.
                    if (info.userID == V2TIMManager.getInstance().loginUser) {
                        TLog.d("即时通信（IM）", "群组监听器：主动加入群 群id:" + groupID)
                        break
                    }
                }
            }

            override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
                TLog.d("即时通信（IM）", "群组监听器：有用户离开群（全员能够收到） 群id:" + groupID + ", 离开成员数量:" + member.userID)
            }

            override fun onMemberInvited(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {
                TLog.d("即时通信（IM）", "群组监听器：某些人被拉入某群（全员能够收到） 群id:" + groupID)
                for (info in memberList) {
                    if (info.userID == V2TIMManager.getInstance().loginUser) {
                        TLog.d("即时通信（IM）", "群组监听器：您已被邀请进群 群id:" + groupID)
                        break
                    }
                }
            }

            override fun onMemberKicked(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {
                TLog.d("即时通信（IM）", "群组监听器：某些人被踢出某群（全员能够收到） 群id:" + groupID)
                // Only when the current user is among the kicked members is the local group
                // conversation removed; kicks of others are only logged.
                for (info in memberList) {
                    if (info.userID == V2TIMManager.getInstance().loginUser) {
                        TLog.d("即时通信（IM）", "群组监听器：您被踢出群 群id:" + groupID)
                        //自己被踢
                        deleteGroupConversation(groupID)
                        break
                    }
                }
            }

            override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
                TLog.d("即时通信（IM）", "群组监听器：您的群解散了 群id:" + groupID)
                // Dismissal, recycling and leaving the group by choice all end in the same local
                // conversation delete for that group.
                deleteGroupConversation(groupID)
            }

            override fun onGroupRecycled(groupID: String, opUser: V2TIMGroupMemberInfo) {
                TLog.d("即时通信（IM）", "群组监听器：您的群被回收了 群id:" + groupID)
                deleteGroupConversation(groupID)
            }

            override fun onQuitFromGroup(groupID: String) {
                TLog.d("即时通信（IM）", "群组监听器：您主动退出群 群id:" + groupID)
                deleteGroupConversation(groupID)
            }

            // These callbacks are overridden with empty bodies, so those group events are ignored
            // here.
            override fun onMemberInfoChanged(groupID: String, v2TIMGroupMemberChangeInfoList: List<V2TIMGroupMemberChangeInfo>) {}
            override fun onGroupCreated(groupID: String) {}
            override fun onReceiveJoinApplication(groupID: String, member: V2TIMGroupMemberInfo, opReason: String) {}
            override fun onApplicationProcessed(groupID: String, opUser: V2TIMGroupMemberInfo, isAgreeJoin: Boolean, opReason: String) {}
            override fun onGrantAdministrator(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {}
            override fun onRevokeAdministrator(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>) {}
            override fun onGroupInfoChanged(groupID: String, changeInfos: List<V2TIMGroupChangeInfo>) {}
        })
    }

    //初始化高级消息事件监听器
    override fun initAdvancedMsgListener() {
        TLog.d("即时通信（IM）", "sdk 高级消息的事件监听器：初始化")
        // addAdvancedMsgListener adds rather than replaces, which is why isFirstInit guards this
        // call against repeated syncs.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                TLog.d("即时通信（IM）", "高级消息的事件监听器：接收到新消息")
                // A notification is raised only while the app is marked as in the background;
                // foreground messages are left to the UI.
                if (isAppOnBackground) {
                    MessageNotification.instance.notify(msg)
                }
            }
        })
    }

    //应用程序切换到后台
    override fun onAppDoBackground() {
        isAppOnBackground = true
        TLog.d("--- 应用切到后台 ---isAppOnBackground:$isAppOnBackground")
        // The total unread count from ConversationManagerKit is handed to doBackground along with
        // the background state.
        val unreadCount = ConversationManagerKit.getInstance().unreadTotal
        V2TIMManager.getOfflinePushManager().doBackground(unreadCount, object : V2TIMCallback {
            override fun onSuccess() {
                TLog.d("应用切到后台 成功")
            }

            override fun onError(code: Int, desc: String) {
                TLog.e("应用切到后台 错误 err = $code, desc = $desc")
            }
        })
    }

    //应用程序恢复前台
    override fun onAppDoForeground() {
        isAppOnBackground = false
        TLog.d("--- 应用切到前台 --- isAppOnBackground:$isAppOnBackground")
        // Both push-manager calls are asynchronous; success or failure is only logged and does not
        // change isAppOnBackground.
        V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
            override fun onSuccess() {
                TLog.d("应用切到前台 成功")
            }

            override fun onError(code: Int, desc: String) {
                TLog.e("应用切到前台 错误 err = $code, desc = $desc")
            }
        })
        // Runs right after doForeground is requested, without waiting for its callback.
        MessageNotification.instance.cancelTimeout()
    }

    //删除IM群组会话信息
    fun deleteGroupConversation(imGroupId: String) {
        // Group conversation IDs are the group ID with a "group_" prefix, so group "abc" maps to
        // conversation "group_abc".
        val conversationId = "group_" + imGroupId
        TLog.d("即时通信（IM）", "会话删除开始 ：conversationId:$conversationId")
        V2TIMManager.getConversationManager().deleteConversation(conversationId, object : V2TIMCallback {
            override fun onSuccess() {
                TLog.d("即时通信（IM）", "会话删除成功")
                // The delete event is posted only on success and carries both the conversation ID
                // and the plain group ID; a failed delete posts nothing.
                conversationDeleteData.value = ChatDelete(conversationId, imGroupId)
            }

            override fun onError(code: Int, desc: String) {
                TLog.d("即时通信（IM）", "会话删除失败 error:$code, desc:$desc")
            }
        })
    }
}
