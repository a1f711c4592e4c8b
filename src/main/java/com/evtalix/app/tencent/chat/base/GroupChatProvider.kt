package com.evtalix.app.tencent.chat.base

import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.tencent.chat.layout.message.MessageListAdapter

/**
 * The messages of one group chat, oldest first, and the adapter that shows them.
 */
class GroupChatProvider {
    private val messages = ArrayList<ChatMessageInfo>()
    private var adapter: MessageListAdapter? = null

    val dataSource: List<ChatMessageInfo> get() = messages

    fun setAdapter(adapter: MessageListAdapter) {
        this.adapter = adapter
    }

    /**
     * Appends a new message (sent or received). Null, or a message already listed, changes nothing.
     */
    fun addMessageInfo(msg: ChatMessageInfo?) {
        if (msg == null || isExist(msg)) return
        messages.add(msg)
        adapter?.onMessageAdded()
    }

    /**
     * Adds a loaded page: in front of the list when front is true (older history), else at its end.
     * The page is put in time order (then sequence order, for messages of the same second) whatever
     * order it came in.
     */
    fun addMessageList(list: List<ChatMessageInfo>, front: Boolean) {
        val page = list.filterNot { isExist(it) }.sortedWith(compareBy({ it.msgTimeStamp }, { it.msgSeq }))
        if (page.isEmpty()) return
        if (front) {
            messages.addAll(0, page)
        } else {
            messages.addAll(page)
        }
        adapter?.onMessagesLoaded(front, page.size)
    }

    fun clear() {
        messages.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * The same message, or the same item sent (a plan, questionnaire, article or prescription is in
     * the history under the id of its send, and its IM message carries that id too).
     */
    private fun isExist(msg: ChatMessageInfo): Boolean =
        messages.any {
            it == msg || (msg.id != null && it.id == msg.id) || (msg.msgType in 4..7 && it.msgType == msg.msgType
                    && msg.msgContent.content.targetId != null && it.msgContent.content.targetId == msg.msgContent.content.targetId)
        }
}
