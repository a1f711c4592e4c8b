/*
 * Callbacks from the input panel to its host, keyed by an integer type. Omitted text and targetId
 * arrive as null.
 */
package com.evtalix.app.tencent.chat.interfaces

/**
 * Widget-输入面板部分回调
 */
interface IInputCallback {
    /**
     * 触发事件，发送消息前回调，如果对消息需要额外处理或拦截，可以处理
     * @return true：拦截事件处理，false：不拦截
     */
    fun sendMessagePre(type: Int, requestCode: Int): Boolean

    fun sendChatMessage(type: Int, text: String? = null, targetId: String? = null)

    fun getInputType(type: Int, text: String? = null)
}
