/*
 * Codes 1 to 3 for conversation list entries. Nothing uses 0, so lint flags 0 on a Type-annotated
 * Int.
 */
package com.evtalix.app.model.annotation

import androidx.annotation.IntDef

object ConversationType {

    @IntDef(
        TYPE_SYSTEM,
        TYPE_CONVERSATION,
        TYPE_ASSISTANT
    )
    @Target(AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
    const val TYPE_SYSTEM = 1 //系统消息类型
    const val TYPE_CONVERSATION = 2 //会话类型
    const val TYPE_ASSISTANT = 3 //助理消息类型
}
