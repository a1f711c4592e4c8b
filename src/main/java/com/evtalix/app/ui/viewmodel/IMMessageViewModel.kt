/*
 * Loads conversations from the Tencent IM SDK and turns them into a filtered list for the screen.
 * loadListData calls getConversationList, which splits the result into group conversations and the
 * single system conversation with "administrator". Groups go to onGetConversationList along with
 * the SDK's nextSeq, and the system conversation goes to onGetSystemMessage. onSuccess removes
 * groups that were deleted locally before their last message and publishes listData. deleteChats
 * and conversationDeleteData tie local deletion to this filtering.
 */
package com.evtalix.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.MsgMainInterface
import com.evtalix.app.ext.FAG
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.im.ChatConversation
import com.evtalix.app.model.im.ChatSystemInfo
import com.evtalix.app.tencent.ChatUtil
import com.evtalix.app.tencent.state.ChatUnreadNumber
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ChatDeleteInfo
import java.util.LinkedList

/**
 * 0L is the starting page value, and getConversationList passes it to the SDK as the next-seq
 * argument.
 */
abstract class IMMessageViewModel : BaseRefreshViewModel<ChatConversation>(0L), MsgMainInterface {

    /**
     * Starts true and becomes false once onGetConsultationLatest has stored a result.
     */
    var isRefreshLatest = true

    override fun loadListData() {
        getConversationList()
    }

    // 禁用翻页
    override fun nextPage() {}

    /**
     * A conversation is dropped only when some deleteChats entry has the same id and was recorded
     * at or after its last message.
     */
    override fun onSuccess(bean: BeanList<ChatConversation>) {
        val records = bean.records
        val newList = arrayListOf<ChatConversation>()
        records.forEach { conversation ->
            var needAdd = true
            for (deleteChat in deleteChats) {
                if (deleteChat.id == conversation.imGroupId) {
                    // lastMessageTime is multiplied by 1000 before the compare, so it is taken as
                    // seconds while time is taken as milliseconds. For example, time 5000 against
                    // lastMessageTime 5 gives 5000 >= 5000, so the conversation is hidden.
                    if (deleteChat.time >= conversation.lastMessageTime * 1000) {
                        needAdd = false
                        break
                    }
                }
            }
            if (needAdd) {
                newList.add(conversation)
            }
        }
        // isEmpty, hasMore and total come from the unfiltered bean, so they can count
        // conversations that newList left out.
        listData.value = ListDataResult(isFirst(), bean.isEmpty(), bean.hasMore(), bean.total, newList)
        // nextPage is empty here, so this call leaves page unchanged.
        nextPage()
    }

    private fun getConversationList() {
        V2TIMManager.getConversationManager()
            .getConversationList(page, CHAT_COUNT, object : V2TIMValueCallback<V2TIMConversationResult>{
                override fun onSuccess(result: V2TIMConversationResult) {
                    val conversationList = result.conversationList
                    val (groupList, systemList) = onConversationListPartition(conversationList)
                    onGetConversationList(groupList, result.nextSeq)
                    // singleOrNull yields null when no system conversation converts, and also when
                    // more than one does; in both cases onGetSystemMessage does nothing.
                    val systemInfo = systemList.mapNotNull {
                        ChatUtil.v2TIMConversationToSystemMessage(it)
                    }.singleOrNull()
                    onGetSystemMessage(systemInfo)
                }

                override fun onError(code: Int, desc: String?) {
                    // SDK errors go to onFail with the raw code and description.
                    onFail(code, desc)
                }
            })
    }

    override fun onConversationListPartition(
        v2TIMConversationList: List<V2TIMConversation>
    ): Pair<List<V2TIMConversation>, List<V2TIMConversation>> {
        // Keeps every group conversation, but only the C2C conversation whose userID is
        // "administrator"; all other conversation types are dropped.
        val supportConversationsAll = v2TIMConversationList.filter { v2TIMConversation ->
            v2TIMConversation.type == V2TIMConversation.V2TIM_GROUP
                    || (v2TIMConversation.type == V2TIMConversation.V2TIM_C2C
                    && "administrator" == v2TIMConversation.userID)
        }
        val (groupListAll, systemListAll) = supportConversationsAll.partition { v2TIMConversation ->
            v2TIMConversation.type == V2TIMConversation.V2TIM_GROUP
        }
        return Pair(groupListAll, systemListAll)
    }


    override fun onGetSystemMessage(systemConversation: ChatConversation?) {
        if (systemConversation != null) {
            val content = systemConversation.message.content
            if (content is ChatSystemInfo) {
                systemMessageData.value = content
            }
            // Marks the system conversation read whenever it exists, even if its content is not a
            // ChatSystemInfo.
            markSystemMessageAsRead()
        }
    }

    override fun onGetConsultationLatest(latestConversation: BeanList<Consultation>) {
        isRefreshLatest = false
        // Clearing first means each call replaces the stored list instead of appending to it.
        latestConversationList.clear()
        latestConversationList.addAll(latestConversation.records)
    }

    private val latestConversationList = mutableListOf<Consultation>()
    val systemMessageData = MutableLiveData<ChatSystemInfo>()

    val unreadNumberData = MutableLiveData<ChatUnreadNumber>()

    val conversationDeleteData = MutableLiveData<String>()

    private fun markSystemMessageAsRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead("administrator", object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                TLog.e(this.FAG, "系统消息 更新已读:失败: code = $code, desc = $desc")
            }

            override fun onSuccess() {
                TLog.d(this.FAG, "系统消息 更新已读:成功")
            }
        })
    }

    /**
     * onSuccess reads these entries to hide deleted groups until a newer message arrives.
     */
    var deleteChats = LinkedList<ChatDeleteInfo>()

    fun deleteGroupConversation(imGroupId: String) {
        // The SDK conversation id is the group id with a "group_" prefix; for example, group "abc"
        // becomes "group_abc".
        val conversationId = "group_$imGroupId"
        TLog.d("即时通信（IM）", "会话删除开始 ：conversationId:$conversationId")
        V2TIMManager.getConversationManager()
            .deleteConversation(conversationId, object : V2TIMCallback {
                override fun onSuccess() {
                    TLog.d("即时通信（IM）", "会话删除成功")
                    // Posts the full prefixed conversation id, not the bare group id.
                    conversationDeleteData.postValue(conversationId)
                }

                override fun onError(code: Int, desc: String) {
                    // A failure is only logged; conversationDeleteData gets no value.
                    TLog.d("即时通信（IM）", "会话删除失败 error:$code, desc:$desc")
                }
            })
    }


}
