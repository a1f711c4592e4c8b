/*
 * Codes 0 to 6 for the kinds of consultation chats. The source-only Type annotation lets lint
 * reject any other Int.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

object ChatType {
    @IntDef(
        CHAT_TYPE_ASSISTANT,
        CHAT_TYPE_QUICK,
        CHAT_TYPE_FREE,
        CHAT_TYPE_BIND,
        CHAT_TYPE_EXPERT,
        CHAT_TYPE_MEDICINAL,
        CHAT_TYPE_GIVE
    )
    @Target(AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    const val CHAT_TYPE_ASSISTANT = 0 //问诊助理
    const val CHAT_TYPE_QUICK = 1 //图文快诊
    const val CHAT_TYPE_FREE = 2 //免费问诊
    const val CHAT_TYPE_BIND = 3 //绑定设备问诊
    const val CHAT_TYPE_EXPERT = 4 //专家问诊
    const val CHAT_TYPE_MEDICINAL = 5 //医学营养问诊
    const val CHAT_TYPE_GIVE = 6 //转赠问诊
}
