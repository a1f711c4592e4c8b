/*
 * Integer codes for the kinds of chat messages, with a source-only IntDef so lint can check the
 * Int types that hold them.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

object ChatMessageType {

    /**
     * Lists every constant below, so lint flags any Int outside -1..12.
     */
    @IntDef(
        MSG_USER_REPORT,
        MSG_TYPE_TEXT,
        MSG_TYPE_IMAGE,
        MSG_TYPE_COMMON_WORDS,
        MSG_TYPE_PLAN,
        MSG_TYPE_PRESCRIPTION,
        MSG_TYPE_ARTICLE,
        MSG_TYPE_PAPER,
        MSG_TYPE_GUIDE,
        MSG_TYPE_SYSTEM,
        MSG_TYPE_MEDICINAL,
        MSG_TYPE_VOICE,
        MSG_TYPE_CHUFANG
    )
    @Target(AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * The only negative code, outside the run 1 to 12.
     */
    const val MSG_USER_REPORT = -1 //用户举报 单独配置消息type 可扭转消息方向
    const val MSG_TYPE_TEXT = 1 //文本类型
    const val MSG_TYPE_IMAGE = 2 //图片类型
    const val MSG_TYPE_COMMON_WORDS = 3 //常用语
    const val MSG_TYPE_PLAN = 4 //随访计划
    const val MSG_TYPE_PRESCRIPTION = 5 //处方
    const val MSG_TYPE_PAPER =6 //量表类型
    const val MSG_TYPE_ARTICLE = 7 //文章类型
    const val MSG_TYPE_GUIDE = 8 //操作引导类型
    const val MSG_TYPE_SYSTEM = 9 //系统通知
    const val MSG_TYPE_MEDICINAL =10 //医学营养问答
    const val MSG_TYPE_VOICE =11 //语音
    /**
     * A separate code from MSG_TYPE_PRESCRIPTION (5), so matching one of them does not match the
     * other.
     */
    const val MSG_TYPE_CHUFANG = 12 //处方
}
