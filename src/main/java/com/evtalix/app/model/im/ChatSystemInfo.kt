/*
 * Carries one system notification deserialized with Gson and turns its numeric subModule,
 * notificationType and handleStatus codes into boolean flags for list display. handleStatus and
 * unReadCount are mutable, so updating them changes what isNotHandle, isAgree, isUnRead and
 * isCanUpdateRead report.
 */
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
        /**
         * The JSON field "module" (mapped by SerializedName), which the multi-item adapter uses as
         * the view type.
         */
        @SerializedName("module")
        override val itemType: Int,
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
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var unReadCount: Int = 0

    val isUnRead: Boolean get() {
        return unReadCount > 0
    }

    /**
     * Same test as isInvitedInGroup, since both check code 24.
     */
    val isGroupInvited: Boolean get() {
        return notificationType == 24
    }

    /**
     * Depends on subModule alone, while isConversationWithConfirm also requires notificationType
     * 31.
     */
    val isConversationMedicinal: Boolean get() {
        return subModule != null && subModule == 5
    }

    /**
     * False when either flag above holds, for example notificationType 24 or subModule 5.
     */
    fun isSystem(): Boolean {
        return !isGroupInvited && !isConversationMedicinal
    }

    /**
     * A null subModule fails both checks, so this returns false.
     */
    val isConversationOrderToCreate: Boolean get() {
        return ((subModule != null && subModule == 1)
                || (subModule != null && subModule == 2))
                && notificationType == 30
    }

    /**
     * Uses the same subModule 1-or-2 gate as the creation check, but with code 39.
     */
    val isConsultationOrderCancel: Boolean get() {
        return ((subModule != null && subModule == 1)
                || (subModule != null && subModule == 2))
                && notificationType == 39
    }

    val isConsultationFinish: Boolean get() {
        return notificationType == 38
    }


    val isNotHandle get() = handleStatus == 0

    /**
     * Only unhandled items qualify. Among those, itemType 8 excludes code-24 invitations and
     * itemType 9 excludes the creation and confirmation kinds. For example, itemType 9 with
     * subModule 5 and notificationType 31 gives false.
     */
    val isCanUpdateRead: Boolean get() {
        return if (isNotHandle) {
            when (itemType) {
                8 -> !isInvitedInGroup
                9 -> !isConversationOrderToCreate && !isConversationWithConfirm
                else -> true
            }
        } else {
            false
        }
    }

    val isAgree get() = handleStatus == 2


    val isConversationWithConfirm: Boolean get() {
        return subModule != null && subModule == 5 && notificationType == 31
    }

    val isInvitedInGroup: Boolean get() {
        return notificationType == 24
    }

    //中药方发放成功
    val isArticleSuccess: Boolean get() {
        return notificationType == 7
    }

    /**
     * 项目后续套餐
     * */
    val isActivityFollowUpPackage: Boolean get() {
        return notificationType == 22
    }

    /**
     * notificationType 后续的套餐已售罄
     * */
    val isFollowUpPackageSellOut: Boolean get() {
        return notificationType == 23
    }

}
