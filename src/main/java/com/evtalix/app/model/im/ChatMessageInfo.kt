package com.evtalix.app.model.im

import com.evtalix.app.model.data.User
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 聊天消息
 * @param id 消息id
 * @param groupType 群类型
 * @param isSelf 消息是否是自己发送
 * @param msgContent 消息内容
 * @param msgRandom 随机数
 * @param msgSeq 消息序列
 * @param msgTimeStamp 消息时间戳
 * @param msgType 消息类型
 * @param msgPriority 消息优先级
 * @param timMessage IM消息体
 * */
data class ChatMessageInfo(
        val id: String? = null,
        val groupType: Int,
        val msgPriority: Int?,
        val msgRandom: String? = null,
        val msgSeq: Long,
        val msgTimeStamp: Long,
        val msgType: Int,
        val msgContent: ChatContentInfo,
        val fromAccount: User? = null,
        var isSelf: Boolean = false,
        var timMessage: V2TIMMessage? = null
){
    /**
     * Leaves id, fromAccount and timMessage null and isSelf false; isSelf and timMessage are var,
     * so they can be assigned after construction.
     */
    constructor(groupType: Int, msgPriority: Int?, msgRandom: String? = null, msgSeq: Long, msgTimeStamp: Long, msgType: Int, msgContent: ChatContentInfo) :
            this(null, groupType, msgPriority, msgRandom, msgSeq, msgTimeStamp, msgType, msgContent, null, false, null)
}
