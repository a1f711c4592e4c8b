package com.evtalix.app.screens.assistant.msg

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.im.ChatConversation
import com.evtalix.app.model.im.ChatSystemInfo
import com.evtalix.app.tencent.ChatUtil
import com.evtalix.app.ui.viewmodel.IMMessageViewModel
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * The assistant's messages: the latest unhandled notice above the IM conversations.
 */
class AssistantMsgMainViewModel : IMMessageViewModel() {

    val unReadSystemNoticeData = MutableLiveData<ChatSystemInfo>()

    /**
     * Consultation status by IM group id, from the latest consultations.
     */
    private val consultationStatus = mutableMapOf<String, Int>()

    /**
     * Posts the newest unhandled notice, carrying the number of unhandled notices. Nothing is
     * posted when there is none.
     */
    fun getLastUnReadSystemNotice() {
        loading(RetrofitClient.messageApi.assistantGetSystemList(1, 1, handleStatus = 0),
            object : ResponseObserver<BeanList<ChatSystemInfo>> {
                override fun onSuccess(bean: BeanList<ChatSystemInfo>) {
                    bean.records.firstOrNull()?.let {
                        it.unReadCount = bean.total
                        unReadSystemNoticeData.value = it
                    }
                }
            })
    }

    override fun onGetConversationList(v2TIMConversationList: List<V2TIMConversation>, nextSeq: Long) {
        val conversations = v2TIMConversationList.mapNotNull { ChatUtil.v2TIMConversationToConversation(it) }
        // The latest consultations are asked again whenever a conversation's group is unknown.
        if (isRefreshLatest || conversations.any { !consultationStatus.containsKey(it.imGroupId) }) {
            loading(RetrofitClient.assistantApi.consultationLatest(), object : ResponseObserver<BeanList<Consultation>> {
                override fun onSuccess(bean: BeanList<Consultation>) {
                    onGetConsultationLatest(bean)
                    showConversations(conversations)
                }

                override fun onFail(code: Int, message: String?) {
                    showConversations(conversations)
                }
            })
        } else {
            showConversations(conversations)
        }
    }

    override fun onGetConsultationLatest(latestConversation: BeanList<Consultation>) {
        super.onGetConsultationLatest(latestConversation)
        latestConversation.records.forEach { consultationStatus[it.imGroupId] = it.status }
    }

    private fun showConversations(conversations: List<ChatConversation>) {
        conversations.forEach { conversation ->
            consultationStatus[conversation.imGroupId]?.let { conversation.status = it }
        }
        onSuccess(BeanList(conversations.sortedDescending()))
    }
}
