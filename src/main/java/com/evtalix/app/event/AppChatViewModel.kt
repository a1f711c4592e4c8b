package com.evtalix.app.event

import androidx.lifecycle.Observer
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.livedata.EventLiveData
import com.evtalix.app.model.data.PatientTotal
import com.evtalix.app.tencent.ChatUtil
import com.evtalix.app.tencent.IMConstants
import com.evtalix.app.tencent.state.ChatUnreadNumber
import com.evtalix.app.ui.viewmodel.CHAT_COUNT
import com.evtalix.app.util.K
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * APP应用层级的即时通讯：推送绑定和各处的未读数
 */
class AppChatViewModel : BaseAppChatViewModel() {

    //未读数有变化
    val unreadNumberData = EventLiveData<ChatUnreadNumber>()

    private var doctorAssistantUnread = 0
    private var doctorConversationOrder = ChatUnreadNumber.DoctorConversationOrder(0, 0)

    /**
     * Any new or changed IM conversation recounts the doctor–assistant unread messages.
     */
    private val conversationObserver = Observer<List<V2TIMConversation>> { countDoctorAssistantUnread() }

    init {
        getNewConversationData().observeForever(conversationObserver)
        getConversationChanged().observeForever(conversationObserver)
        // Keeps the latest number of each kind, whoever posts it; the assistant's also goes to Flutter.
        unreadNumberData.observeForever { number ->
            when (number) {
                is ChatUnreadNumber.DoctorAssistant -> {
                    doctorAssistantUnread = number.unread
                    K.assistantUnread(number.unread)
                }
                is ChatUnreadNumber.DoctorConversationOrder -> doctorConversationOrder = number
                else -> Unit
            }
        }
    }

    /**
     * 绑定推送：设备token交给服务端
     */
    fun initPush(token: String) {
        loading(RetrofitClient.authApi.bindPush(deviceId = token), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                TLog.d(IMConstants.TAG_PUSH, "绑定推送成功 token:$token")
            }

            override fun onFail(code: Int, message: String?) {
                TLog.e(IMConstants.TAG_PUSH, "绑定推送失败 code:$code message:$message")
            }
        })
    }

    /**
     * 问诊大厅待接诊数。数目有变化或force时通知unreadNumberData
     */
    fun getDoctorConversationOrder(force: Boolean = false) {
        loading(RetrofitClient.workApi.getCasePoolTotalNumber(), object : ResponseObserver<PatientTotal> {
            override fun onSuccess(bean: PatientTotal) {
                val order = ChatUnreadNumber.DoctorConversationOrder(bean.patientTotal, bean.total)
                if (force || order != doctorConversationOrder) {
                    unreadNumberData.value = order
                }
            }
        })
    }

    fun getDoctorConversationOrderUnreadNumber(): Int = doctorConversationOrder.unread

    fun getDoctorAssistantUnreadNumber(): Int = doctorAssistantUnread

    /**
     * Sums the unread counts of the doctor–assistant group chats in the IM conversation list, and
     * posts the count when it changed.
     */
    private fun countDoctorAssistantUnread() {
        V2TIMManager.getConversationManager()
            .getConversationList(0, CHAT_COUNT, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult) {
                    val unread = result.conversationList
                        .filter { it.type == V2TIMConversation.V2TIM_GROUP }
                        .mapNotNull { ChatUtil.v2TIMConversationToConversation(it) }
                        .filter { it.isDoctorAssistantChat() }
                        .sumOf { it.unreadCount }
                    if (unread != doctorAssistantUnread) {
                        unreadNumberData.value = ChatUnreadNumber.DoctorAssistant(unread)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    TLog.e(IMConstants.TAG_CHAT, "未读数：获取会话失败 code:$code desc:$desc")
                }
            })
    }
}
