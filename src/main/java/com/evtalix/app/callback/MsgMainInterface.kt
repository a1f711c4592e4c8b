package com.evtalix.app.callback

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.im.ChatConversation
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * 消息首页：IM会话列表分组、群组会话、系统消息和最新问诊
 */
interface MsgMainInterface {

    /**
     * 分出群组会话（first）和系统消息会话（second）
     */
    fun onConversationListPartition(
        v2TIMConversationList: List<V2TIMConversation>
    ): Pair<List<V2TIMConversation>, List<V2TIMConversation>>

    /**
     * 群组会话，nextSeq 为下一页的起点
     */
    fun onGetConversationList(v2TIMConversationList: List<V2TIMConversation>, nextSeq: Long)

    /**
     * 系统消息会话，没有时为null
     */
    fun onGetSystemMessage(systemConversation: ChatConversation?)

    /**
     * 最新的问诊
     */
    fun onGetConsultationLatest(latestConversation: BeanList<Consultation>)
}
