package com.evtalix.app.model.im

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.evtalix.app.model.data.User

/**
 * 聊天系统通知信息
 * @param itemType 系统通知类型
 * @param sendType 发送类型
 * @param targetId 目标id
 * @param notificationType 具体类型
 *
 * */
data class ChatSystemInfo(
        val id: String,
        @SerializedName("module")
        private val itemType: Int,
        val subModule: Int?,
        val notificationType: Int,
        val sendType: Int,
        val realSendTime: String,
        val sendUser: User,
        val receiveUser: User,
        val detail: String?,
        val content: String,
        val targetId: String?,
        var handleStatus: Int
) : MultiItemEntity {

    /**
     * Declared in the body, so it is excluded from equals, hashCode and copy, and starts at 0.
     */
    var unReadCount: Int = 0

    /**
     * Returns the JSON field "module" (mapped by SerializedName), which the multi-item adapter
     * uses as the view type.
     */
    override fun getItemType(): Int {
        return itemType
    }

    fun isUnRead(): Boolean {
        return unReadCount > 0
    }

    fun isGroupInvited(): Boolean {
        return notificationType == 24
    }

    fun isConversationMedicinal(): Boolean {
        return subModule != null && subModule == 5
    }

    fun isSystem(): Boolean {
        // True unless notificationType is 24 or subModule is 5.
        return !isGroupInvited() && !isConversationMedicinal()
    }

    fun isConversationOrderToCreate(): Boolean {
        // Needs subModule 1 or 2; a null subModule gives false.
        return ((subModule != null && subModule == 1)
                || (subModule != null && subModule == 2))
                && notificationType == 30
    }

    fun isConsultationOrderCancel(): Boolean {
        return ((subModule != null && subModule == 1)
                || (subModule != null && subModule == 2))
                && notificationType == 39
    }

    fun isConsultationFinish(): Boolean {
        return notificationType == 38
    }


    fun isNotHandle() = handleStatus == 0

    /**
     * Only unhandled items (handleStatus 0) qualify. With itemType 8, group invites are excluded.
     * With itemType 9, order-to-create and confirm messages are excluded.
     */
    fun isCanUpdateRead(): Boolean {
        return if (isNotHandle()) {
            when (getItemType()) {
                8 -> !isInvitedInGroup()
                9 -> !isConversationOrderToCreate() && !isConversationWithConfirm()
                else -> true
            }
        } else {
            false
        }
    }

    fun isAgree() = handleStatus == 2


    fun isConversationWithConfirm(): Boolean {
        return subModule != null && subModule == 5 && notificationType == 31
    }

    fun isInvitedInGroup(): Boolean {
        return notificationType == 24
    }

    //中药方发放成功
    fun isArticleSuccess(): Boolean {
        return notificationType == 7
    }

    /**
     * 项目后续套餐
     * */
    fun isActivityFollowUpPackage(): Boolean {
        return notificationType == 22
    }

    /**
     * notificationType 后续的套餐已售罄
     * */
    fun isFollowUpPackageSellOut(): Boolean {
        return notificationType == 23
    }

}
