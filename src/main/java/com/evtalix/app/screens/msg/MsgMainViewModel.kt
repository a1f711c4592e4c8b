/*
 * Builds the doctor's message screen from two sources. getLastNotice fills three LiveData values,
 * one per notice channel, and each notice carries its own unread count. When the IM SDK delivers
 * conversations, they are converted, and the latest consultations are fetched only on a refresh or
 * when a conversation's group has no cached status. The consultationStatus map keeps those
 * statuses between loads; showConversations copies them onto the conversations, publishes the
 * doctor-assistant unread total and passes the list to onSuccess.
 */
package com.evtalix.app.screens.msg

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.data.LastNotice
import com.evtalix.app.model.im.ChatConversation
import com.evtalix.app.model.im.ChatSystemInfo
import com.evtalix.app.tencent.ChatUtil
import com.evtalix.app.tencent.state.ChatUnreadNumber
import com.evtalix.app.ui.viewmodel.IMMessageViewModel
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * The doctor's messages: the latest notice of each notice channel above the IM conversations.
 */
class MsgMainViewModel : IMMessageViewModel() {

    /**
     * Each value becomes null when the response has no notice for that channel.
     */
    val unReadOtherSystemNoticeData = MutableLiveData<ChatSystemInfo?>()
    val unReadMedicinalConversationNoticeData = MutableLiveData<ChatSystemInfo?>()
    val unReadGroupInvitedNoticeData = MutableLiveData<ChatSystemInfo?>()

    /**
     * Consultation status by IM group id, from the latest consultations.
     */
    private val consultationStatus = mutableMapOf<String, Int>()

    /**
     * Each channel's latest notice carries its channel's unread count.
     */
    fun getLastNotice() {
        loading(RetrofitClient.messageApi.getLastNotice(), object : ResponseObserver<LastNotice> {
            override fun onSuccess(bean: LastNotice) {
                // apply sets the count on the notice object itself, so observers receive the
                // notice and its count together; a missing notice stays null.
                unReadOtherSystemNoticeData.value = bean.system?.apply { unReadCount = bean.systemUnreadCount }
                unReadMedicinalConversationNoticeData.value =
                    bean.medicinalConversation?.apply { unReadCount = bean.medicinalConversationUnreadCount }
                unReadGroupInvitedNoticeData.value =
                    bean.groupInvited?.apply { unReadCount = bean.groupInvitedUnreadCount }
            }
        })
    }

    override fun onGetConversationList(v2TIMConversationList: List<V2TIMConversation>, nextSeq: Long) {
        val conversations = v2TIMConversationList.mapNotNull { ChatUtil.v2TIMConversationToConversation(it) }
        // The latest consultations are asked again whenever a conversation's group is unknown.
        if (isRefreshLatest || conversations.any { !consultationStatus.containsKey(it.imGroupId) }) {
            loading(RetrofitClient.consultationApi.consultationLatest(), object : ResponseObserver<BeanList<Consultation>> {
                override fun onSuccess(bean: BeanList<Consultation>) {
                    onGetConsultationLatest(bean)
                    showConversations(conversations)
                }

                // On failure the conversations still show, with the statuses cached from earlier
                // loads.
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
        // A later record overwrites an earlier one with the same group id, and entries are only
        // ever added or replaced here.
        latestConversation.records.forEach { consultationStatus[it.imGroupId] = it.status }
    }

    /**
     * Newest first; the unread count of the doctor-assistant chats goes to the work page badge.
     */
    private fun showConversations(conversations: List<ChatConversation>) {
        // A conversation whose group has no cached status keeps the status it already had.
        conversations.forEach { conversation ->
            consultationStatus[conversation.imGroupId]?.let { conversation.status = it }
        }
        // Only doctor-assistant chats count toward the badge; for example, unread counts of 2 and
        // 3 there give 5.
        unreadNumberData.value = ChatUnreadNumber.DoctorAssistant(
            conversations.filter { it.isDoctorAssistantChat() }.sumOf { it.unreadCount }
        )
        // The order comes from ChatConversation's own comparison, reversed.
        onSuccess(BeanList(conversations.sortedDescending()))
    }
}
