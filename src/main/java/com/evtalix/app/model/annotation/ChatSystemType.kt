/*
 * Defines two separate sets of system message codes, each with its own source-only IntDef. Type
 * covers every TYPE_ constant, 0 to 40. REQUEST covers GROUP_INVITED and MEDICINAL_CONVERSATION.
 * Both sets reuse 1 and 2 with different meanings, so a value only makes sense together with the
 * annotation on its type.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

object ChatSystemType {
    /**
     * Includes every code from 0 through 40, so lint accepts any of them on a Type-annotated Int.
     */
    @IntDef(
        TYPE_SYSTEM,
        TYPE_GROUP_SEND,
        TYPE_HEALTH_RECORD,
        TYPE_ARTICLE,
        TYPE_CONSULTATION_OFFLINE,
        TYPE_POINT_PROFIT,
        TYPE_ORDER,
        TYPE_FOLLOW_UP_PACKAGE,
        TYPE_GROUP_NOTICE,
        TYPE_CONSULTATION_ONLINE,
        TYPE_PLAN_TASK,
        TYPE_ORDER_CHECK,
        TYPE_12,
        TYPE_13,
        TYPE_14,
        TYPE_15,
        TYPE_16,
        TYPE_17,
        TYPE_18,
        TYPE_19,
        TYPE_20,
        TYPE_21,
        TYPE_22,
        TYPE_23,
        TYPE_24,
        TYPE_25,
        TYPE_26,
        TYPE_27,
        TYPE_28,
        TYPE_29,
        TYPE_30,
        TYPE_31,
        TYPE_32,
        TYPE_33,
        TYPE_34,
        TYPE_35,
        TYPE_36,
        TYPE_37,
        TYPE_38,
        TYPE_39,
        TYPE_40
    )
    @Target(AnnotationTarget.TYPE)
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class Type

    /**
     * Holds only 1 and 2. OTHER_SYSTEM (0) is not listed, so lint flags 0 on a REQUEST-annotated
     * type.
     */
    @IntDef(
        GROUP_INVITED,
        MEDICINAL_CONVERSATION
    )
    @Target(AnnotationTarget.TYPE)
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class REQUEST

    const val TYPE_SYSTEM = 0 //系统发起类型
    const val TYPE_GROUP_SEND = 1 //小组群发类型
    const val TYPE_HEALTH_RECORD = 2 //发布到健康档案类型
    const val TYPE_ARTICLE = 3 //发布文章类型
    const val TYPE_CONSULTATION_OFFLINE = 4 //问诊下线
    const val TYPE_POINT_PROFIT = 5 //积分收益类型
    /**
     * Codes 12 to 14 share the points label of TYPE_POINT_PROFIT but are different values. A check
     * against 5 alone misses them.
     */
    const val TYPE_12 = 12 //积分收益类型
    const val TYPE_13 = 13 //积分收益类型
    const val TYPE_14 = 14 //积分收益类型
    /**
     * Declared after 12 to 14 but equal to 6, so the source order does not follow the numbers.
     */
    const val TYPE_ORDER = 6 //订单状态更改
    const val TYPE_15 = 15 //订单状态更改
    const val TYPE_16 = 16
    const val TYPE_FOLLOW_UP_PACKAGE = 7 //随访套餐
    const val TYPE_GROUP_NOTICE = 8 //小组通知
    const val TYPE_CONSULTATION_ONLINE = 9 //问诊上线
    const val TYPE_PLAN_TASK = 10 //计划任务
    const val TYPE_ORDER_CHECK = 11 //处方审核
    const val TYPE_17 = 17
    const val TYPE_18 = 18 //医学营养综合问答
    const val TYPE_19 = 19
    const val TYPE_20 = 20
    const val TYPE_21 = 21
    const val TYPE_22 = 22 //健康交流-患者（印象）
    const val TYPE_23 = 23 //健康交流-标签
    const val TYPE_24 = 24 //健康交流-备忘录
    const val TYPE_25 = 25 //健康交流-处方
    const val TYPE_26 = 26 // 健康交流-诊断
    const val TYPE_27 = 27
    const val TYPE_28 = 28
    const val TYPE_29 = 29
    const val TYPE_30 = 30
    const val TYPE_31 = 31
    const val TYPE_32 = 32
    const val TYPE_33 = 33
    const val TYPE_34 = 34
    const val TYPE_35 = 35
    const val TYPE_36 = 36
    const val TYPE_37 = 37
    const val TYPE_38 = 38
    const val TYPE_39 = 39
    const val TYPE_40 = 40

    /**
     * Shares 0 with TYPE_SYSTEM, but it belongs to the request codes and is not part of the
     * REQUEST IntDef.
     */
    const val OTHER_SYSTEM = 0
    const val GROUP_INVITED = 1 //小组邀请加入
    const val MEDICINAL_CONVERSATION = 2 //医学营养会话

}
