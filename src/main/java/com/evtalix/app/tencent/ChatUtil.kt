/*
 * Converts Tencent IM conversations and messages whose payload is a custom element holding UTF-8
 * JSON into the app's chat models, and builds outgoing custom messages from app content. Every
 * inbound path runs the same gate: the element must be custom and the status must be
 * sent-successfully. It then parses the bytes with Gson into ChatContentInfo for group content or
 * ChatSystemInfo for system content, and returns null at the first failure. Outbound, each build
 * method serializes a ChatContentInfo with objToJson and hands the JSON to buildCustomMessage,
 * which wraps it in a UI-kit MessageInfo. getMessageType and getGroupMessageType turn numeric
 * codes into the display labels used for titles, extras and notifications.
 */
package com.evtalix.app.tencent

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evtalix.app.ext.FAG
import com.evtalix.app.ext.getSystemMsg
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.data.User
import com.evtalix.app.model.im.ChatContent
import com.evtalix.app.model.im.ChatContentInfo
import com.evtalix.app.model.im.ChatConversation
import com.evtalix.app.model.im.ChatGroup
import com.evtalix.app.model.im.ChatMessage
import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.model.im.ChatNotification
import com.evtalix.app.model.im.ChatSystemInfo
import com.evtalix.app.util.objToJson
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.nio.charset.StandardCharsets

/**
 * Holds no fields; each method works only on its arguments, a fresh Gson instance, and the IM SDK
 * and AccountHelper singletons.
 */
object ChatUtil {

    /**
     * Maps the consultation group type codes 0 to 6 to labels; a null code or any other value
     * falls to the unknown-message label. The result becomes the MessageInfo title and the
     * notification title.
     */
    private fun getGroupMessageType(groupType: Int?): String {
        return when(groupType) {
            // 医助聊天
            0 ->{"医助聊天"}
            // 快速咨询
            1 -> {"快速咨询"}
            // 免费咨询
            2 -> {"免费咨询"}
            // 专属咨询
            3 -> {"专属咨询"}
            // 专家咨询
            4 -> {"专家咨询"}
            // 开药咨询
            5 -> {"开药咨询"}
            // 赠送咨询
            6 -> {"赠送咨询"}
            else -> {"未知消息"}
        }
    }

    /**
     * 获取消息类型
     * @param hasBrackets false：不需要加[]
     */
    fun getMessageType(type:Int, text: String?=null, hasBrackets: Boolean = true): String {
        // Type 1 returns the caller's text via toString, so a null text yields the string "null".
        // Every other known code ignores text and returns a fixed label, and unknown codes return
        // the unknown label.
        val message = when(type) {
            // 文本
            1 -> {text.toString()}
            // 圖片
            2 -> {"图片"}
            // 常用語
            3 -> {"常用语"}
            // 随访计划
            4 -> {"随访计划"}
            // 处方单
            5 -> {"处方单"}
            // 调查表
            6 -> {"调查表"}
            // 患教文章
            7 -> {"患教文章"}
            // 咨询导诊
            8 -> {"咨询导诊"}
            // 系统消息
            9 -> {"系统消息"}
            // 药品消息
            10 -> { "药品消息" }
            // 语音消息
            11 -> { "语音消息" }
            // 处方消息
            12 -> { "处方消息" }
            else -> {"未知消息"}
        }
       // Type 1 is never wrapped, so text shows as written. Other types are bracketed unless
       // hasBrackets is false: type 2 gives "[图片]" by default and "图片" with false, and type 99
       // gives "[未知消息]".
       return if (hasBrackets && type != 1) "[${message}]" else message
    }

    /**
     * 腾讯IM会话转自定义会话
     * 为防止逻辑错乱，只转换要用到的会话，如：群消息会话、系统消息会话
     *
     * @return 会话
     */
    fun v2TIMConversationToConversation(conversation: V2TIMConversation): ChatConversation? {
        // The null check must come first because every later step dereferences lastMessage.
        if (conversation.lastMessage == null) {
            // 会话没有最后一条消息
            return null
        }
        // 判断消息类型为自定义消息
        if (conversation.lastMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            TLog.w(
                FAG,
                "IM会话：转成群组会话失败：不是自定义消息"
            )
            return null
        }
        // 判断消息是否可用
        if (conversation.lastMessage.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC || conversation.lastMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            // Only messages whose status is sent-successfully get through, so sending, failed or
            // deleted last messages drop the whole conversation.
            TLog.w(
                FAG,
                "IM会话：转成群组会话失败：消息被删除或消息没有元素"
            )
            return null
        }
        // 转化自定义消息
        val customInfo = try {
            // The custom element bytes are decoded as UTF-8, matching how buildCustomMessage
            // encodes them. Malformed JSON is caught and becomes null, and a null parse result
            // also reaches the elvis return below.
            Gson().fromJson(
                String(
                    conversation.lastMessage.customElem.data,
                    StandardCharsets.UTF_8
                ), ChatContentInfo::class.java
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } ?: return null
        // In the conversation built next, a doctor-assistant group takes userId from the group
        // owner and gets type 3. Any other group takes the payload user's id, or "" when there is
        // no user, and gets type 2. Sender name and avatar come from the payload's fromUser, not
        // from the SDK message.
        TLog.w(
            FAG,
            "IM会话：群组会话 自定义内容: $customInfo"
        )
        // 生成会话类
        val result = ChatConversation(
            // 主键ID
            id = customInfo.group.id,
            // 腾讯会话ID
            conversationId = conversation.conversationID,
            // 腾讯群ID
            imGroupId = conversation.groupID,
            // 腾讯用户ID
            userId = if(customInfo.group.isDoctorAssistantChat()) customInfo.group.owner.id else customInfo.user?.id ?: "",
            // 未读数量
            unreadCount = conversation.unreadCount,
            // 展示名称
            title = customInfo.group.name,
            // 头像
            faceUrl = conversation.faceUrl,
            // 会话类型
            type = if (customInfo.group.isDoctorAssistantChat()) 3 else 2,
            // 时间戳
            lastMessageTime = conversation.lastMessage.timestamp,
            // 最后消息
            message = ChatMessage(
                id = conversation.lastMessage.msgID,
                timestamp = conversation.lastMessage.timestamp,
                senderId = conversation.lastMessage.sender,
                senderNickName = customInfo.fromUser?.userName,
                senderFaceUrl = customInfo.fromUser?.avatar,
                status = conversation.lastMessage.status,
                content = customInfo
            )
        )
        // The logged result includes the whole parsed payload as the message content.
        TLog.w(
            FAG,
            "IM会话：群组会话 : $result"
        )
        return result
    }

    /**
     * 腾讯IM会话转自定义会话
     * 为防止逻辑错乱，只转换要用到的会话，如：群消息会话、系统消息会话
     *
     * @return 会话
     */
    fun v2TIMConversationToSystemMessage(conversation: V2TIMConversation): ChatConversation? {
        // Only a conversation whose userID equals "administrator" counts as a system conversation;
        // any other id, including null, returns null before lastMessage is touched.
        if ("administrator" != conversation.userID) {
            // 不是系统管理员
            return null
        }
        // Must precede the element, status and read checks, which all dereference lastMessage.
        if (conversation.lastMessage == null) {
            // 会话没有最后一条消息
            return null
        }
        // 判断消息类型为自定义消息
        if (conversation.lastMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            TLog.w(
                FAG,
                "IM会话：转成系统消息失败：不是自定义消息"
            )
            return null
        }
        // 判断消息是否可用
        if (conversation.lastMessage.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC || conversation.lastMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            // Only messages whose status is sent-successfully pass; others drop the conversation.
            TLog.w(
                FAG,
                "IM会话：转成系统消息失败：消息被删除或消息没有元素"
            )
            return null
        }
        // 判断消息是否已读
        if (conversation.lastMessage.isRead) {
            // Returns null once the last message is read, so this method only surfaces system
            // conversations with an unread latest message.
            TLog.w(
                FAG,
                "IM会话：转成系统消息失败：系统消息已读"
            )
            return null
        }
        // 转化自定义消息
        val customInfo = try {
            // Uses the system payload model, not the group model. Parse failures and null results
            // both end in a null return.
            Gson().fromJson(
                String(
                    conversation.lastMessage.customElem.data,
                    StandardCharsets.UTF_8
                ), ChatSystemInfo::class.java
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } ?: return null
        // 生成会话类
        val result = ChatConversation(
            // 主键ID
            id = "",
            // 腾讯会话ID
            conversationId = conversation.conversationID,
            // 腾讯群ID
            imGroupId = conversation.groupID,
            // 腾讯用户ID
            userId = conversation.userID,
            // 未读数量
            unreadCount = conversation.unreadCount,
            // 展示名称
            title = conversation.showName,
            // 头像
            faceUrl = conversation.faceUrl,
            // 会话类型
            type = 1,
            // 时间戳
            lastMessageTime = conversation.lastMessage.timestamp,
            // 最后消息
            message = ChatMessage(
                id = conversation.lastMessage.msgID,
                timestamp = conversation.lastMessage.timestamp,
                senderId = conversation.lastMessage.sender,
                senderNickName = conversation.lastMessage.nickName,
                senderFaceUrl = conversation.lastMessage.faceUrl,
                status = conversation.lastMessage.status,
                content = customInfo
            )
        )
        // The conversation above has an empty id and fixed type 1, and takes its title from the
        // SDK showName. Sender nickname and face URL come from the SDK message, because the system
        // payload carries no sender user.
        TLog.w(
            FAG,
            "IM会话：系统消息: $result"
        )
        return result
    }

    /**
     * 腾讯IM会话消息转自定义聊天内容消息
     * @param imGroupId 指定群ID
     * @return 群聊天消息
     */
    fun groupV2TIMMessageToChatMessageInfo(message: V2TIMMessage, imGroupId: String? = null): ChatMessageInfo? {
        // With imGroupId given, a message from another group or with no group id returns null; for
        // example imGroupId "A" and groupID "B" is rejected. With imGroupId null, messages from
        // every group pass this filter.
        if (imGroupId != null) {
            // 当前会话
            if (message.groupID == null || imGroupId != message.groupID) {
                return null
            }
        }
        TLog.w(
            FAG,
            "IM聊天：是否为当前群聊的消息：imGroupId：$imGroupId; message.groupID:${message.groupID}"
        )
        // Non-custom elements such as plain SDK text or images are not converted.
        if (message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            TLog.w(
                FAG,
                "IM聊天：转成聊天消息失败：不是自定义消息"
            )
            return null
        }
        // Messages whose status is not sent-successfully, including ones still sending, are
        // dropped.
        if (message.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC || message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            TLog.w(
                FAG,
                "IM聊天：转成聊天消息失败：：消息被删除或消息没有元素"
            )
            return null
        }
        val customInfo = try {
            // Decoded as UTF-8 into the group content model; malformed JSON or a null parse yields
            // null.
            Gson().fromJson(
                String(
                    message.customElem.data,
                    StandardCharsets.UTF_8
                ), ChatContentInfo::class.java
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } ?: return null
        TLog.w(
            FAG,
            "IM聊天：聊天消息 自定义内容: $customInfo"
        )
        // Own messages are recognized by comparing the sender with the chat user id from
        // AccountHelper; a missing account id makes every message count as someone else's.
        val isMe = AccountHelper.getInstance().getChatUserId() == message.sender

        // 生成会话类
        val result = ChatMessageInfo(
            groupType = customInfo.group.type,
            msgPriority = message.priority,
            msgSeq = message.seq,
            msgTimeStamp = message.timestamp,
            msgType = customInfo.type,
            msgContent = customInfo,
            fromAccount = customInfo.fromUser,
            isSelf = isMe,
            timMessage = message
        )
        // The result keeps the raw SDK message next to the parsed payload. groupType and msgType
        // come from the payload, not from SDK fields.
        TLog.w(
            FAG,
            "IM聊天：聊天消息: $result"
        )
        return result
    }

    /**
     * 构造消息：文本
     */
    fun buildTextMessage(text: String, group: ChatGroup, fromUser: User, user: User? = null): MessageInfo? {
        // For text, the label is the text itself, unbracketed, and it fills both the content desc
        // and the MessageInfo extra.
        val type = 1
        val title = getMessageType(type, text, false)
        // If objToJson returns null, the method returns null; every build method follows this
        // rule.
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                text = text,
                desc = title,
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, title, customMessage)
    }

    /**
     * 构造消息：图片
     */
    fun buildImageMessage(src: String, group: ChatGroup, fromUser: User, user: User? = null): MessageInfo? {
        val type = 2
        // Brackets are on by default, so the image label and extra is "[图片]".
        val title = getMessageType(type)
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                src = src,
                desc = title,
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, title, customMessage)
    }

    /**
     * 构造消息：语音
     */
    fun buildVoiceMessage(src: String, group: ChatGroup, fromUser: User, user: User? = null, text: String): MessageInfo? {
        // Voice sets no desc on the content, and the caller's text becomes the MessageInfo extra
        // and desc instead of a type label.
        val type = 11
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                src = src,
                text = text,
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, text, customMessage)
    }

    /**
     * 构造消息：常用语
     */
    fun buildCommonWordsMessage(text: String, group: ChatGroup, fromUser: User, user: User? = null): MessageInfo? {
        val type = 3
        // For type 3 the text argument is ignored by getMessageType and brackets stay on, so the
        // extra is "[常用语]", while the text itself travels in content.
        val title = getMessageType(type, text)
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                text = text,
                desc = title,
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, title, customMessage)
    }

    /**
     * 构造消息：患教文章
     */
    fun buildArticleMessage(articleId: String, title: String, group: ChatGroup, fromUser: User, user: User? = null): MessageInfo? {
        val type = 7
        // The label is unbracketed ("患教文章") and becomes both desc and extra. The caller's title
        // goes into content text and the article id into targetId.
        val logTitle = getMessageType(type, null, false)
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                desc = logTitle,
                text = title,
                targetId = articleId,
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, logTitle, customMessage)
    }

    /**
     * 构造消息：调查表
     */
    fun buildPaperMessage(paperId: String, title: String, group: ChatGroup, fromUser: User, user: User? = null): MessageInfo? {
        val type = 6
        // Same shape as the article builder: label "调查表", with the paper id as targetId.
        val logTitle = getMessageType(type, null, false)
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                desc = logTitle,
                text = title,
                targetId = paperId,
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, logTitle, customMessage)
    }

    /**
     * 构造消息：处方单
     */
    fun buildPrescriptionMessage(prescriptionId: String, title: String, group: ChatGroup, fromUser: User, user: User? = null): MessageInfo? {
        val type = 5
        // Same shape: label "处方单", with the prescription id as targetId.
        val logTitle = getMessageType(type, null, false)
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                desc = logTitle,
                text = title,
                targetId = prescriptionId
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, logTitle, customMessage)
    }

    /**
     * 构造消息：随访计划
     */
    fun buildPlanMessage(planId: String, title: String, group: ChatGroup, fromUser: User, user: User? = null): MessageInfo? {
        val type = 4
        // Same shape: label "随访计划", with the plan id as targetId.
        val logTitle = getMessageType(type, null, false)
        val customMessage = objToJson(ChatContentInfo(
            type = type,
            content = ChatContent(
                desc = logTitle,
                text = title,
                targetId = planId,
            ),
            group = group,
            fromUser = fromUser,
            user = user
        )) ?: return null
        return buildCustomMessage(group.type, logTitle, customMessage)
    }

    /**
     * 构造消息：自定义消息
     */
    private fun buildCustomMessage(chatType: Int, extra: String, customMessage: String): MessageInfo {
        TLog.w(
            FAG,
            "IM聊天: 消息发送内容：$customMessage("
        )
        return MessageInfo().apply {
            // The JSON is encoded as UTF-8 bytes, the same charset the inbound parsers decode
            // with.
            timMessage = V2TIMManager.getMessageManager().createCustomMessage(customMessage.toByteArray(StandardCharsets.UTF_8))
            isSelf = true
            // Time is stored in whole seconds; 12345678 ms becomes 12345.
            msgTime = System.currentTimeMillis() / 1000
            // 自定义消息类型
            msgType = 128
            // The sender is whoever is logged in to the SDK when the message is built.
            fromUser = V2TIMManager.getInstance().loginUser
            // The same extra string is both the extra and the desc. The title is the group label,
            // so an unknown group type gives "未知消息".
            setExtra(extra)
            title = getGroupMessageType(chatType)
            desc = extra
        }
    }

    /**
     * Branches on groupID: no group means a system payload, otherwise a group chat payload. Both
     * branches return null on a non-custom element, an unsuccessful status or an unparsable body.
     */
    fun createNotification(message: V2TIMMessage): ChatNotification? {
        if (message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            TLog.w(FAG, "IM通知 获取失败：不是自定义消息")
            return null
        }
        if (message.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC || message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            TLog.w(FAG, "IM通知 获取失败：消息被删除或消息没有元素")
            return null
        }
        // A null groupID is read as a one-to-one system message, and getSystemMsg turns its
        // itemType into the title.
        if (message.groupID == null) {
            // 系统消息
            val customInfo = try {
                Gson().fromJson(String(message.customElem.data, StandardCharsets.UTF_8), ChatSystemInfo::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
            // The raw payload is logged so the malformed content can be seen.
            if (customInfo == null) {
                TLog.w(FAG, "IM通知 自定义消息转换失败：消息内容格式错误：${String(message.customElem.data, StandardCharsets.UTF_8)}")
                return null
            }
            return ChatNotification(
                title = getSystemMsg(customInfo.itemType),
                desc = customInfo.content,
            )
        } else {
            val customInfo = try {
                Gson().fromJson(String(message.customElem.data, StandardCharsets.UTF_8), ChatContentInfo::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
            if (customInfo == null) {
                // Same logging as the system branch, for an unparsable group payload.
                TLog.w(FAG, "IM通知 自定义消息转换失败：消息内容格式错误：${String(message.customElem.data, StandardCharsets.UTF_8)}")
                return null
            }
            TLog.w(FAG, "IM通知 自定义内容: $customInfo")
            // An administrator's text message is retagged as type 9, so the notification shows
            // "[系统消息]" instead of the raw text. Only this local parsed object changes.
            if ("administrator" == message.sender && customInfo.type == 1) {
                // 系统管理员消息 & 是文本消息
                customInfo.type = 9
            }

            // The sender's realName is prefixed when present: realName "X" with type 1 text "hi"
            // gives "X:hi", and type 2 gives "X:[图片]". Without a realName, only the label is used.
            val title = customInfo.fromUser?.realName?.let {
                "$it:${getMessageType(customInfo.type, customInfo.content.text ?: "")}"
            } ?: run {
                getMessageType(customInfo.type, customInfo.content.text ?: "")
            }

            // The notification title is the group's consultation label, and the sender-and-content
            // line becomes the description.
            return ChatNotification(
                title = getGroupMessageType(customInfo.group.type),
                desc = title,
            )
        }
    }
}
