/*
 * A chat message list: a RecyclerView that stacks its rows from the bottom, hands a click listener
 * to the adapter's rows and asks for older messages when scrolling stops at the top. Setting the
 * listener makes every row bind again so that it takes effect. The load-more handler may be set or
 * left empty, and it runs each time the list comes to rest with no room left to scroll up.
 */
package com.evtalix.app.tencent.chat.layout.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.model.im.ChatMessageInfo

/**
 * The message list of a chat. Scrolling to its top asks for older messages.
 */
class MessageLayout : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    interface OnItemClickListener {
        fun onMessageLongClick(view: View, position: Int, messageInfo: ChatMessageInfo)

        fun onMessageClick(view: View?, position: Int, messageInfo: ChatMessageInfo?)

        fun onUserIconClick(view: View, position: Int, messageInfo: ChatMessageInfo)
    }

    internal var itemClickListener: OnItemClickListener? = null
        private set

    private var loadMoreHandler: (() -> Unit)? = null

    init {
        // A short history sits at the bottom, above the input.
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
        // Rows that are already bound keep the old listener until they bind again, so a full
        // refresh makes every holder pick up the new one.
        adapter?.notifyDataSetChanged()
    }

    fun setLoadMoreMessageHandler(handler: () -> Unit) {
        loadMoreHandler = handler
    }

    fun scrollToEnd() {
        // With no adapter or no rows the count is 0 and nothing scrolls; with 12 rows it scrolls
        // to position 11, the last row.
        val count = adapter?.itemCount ?: 0
        if (count > 0) {
            scrollToPosition(count - 1)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Waiting for the idle state means the handler runs once when a scroll settles at the top,
        // not on every step of the motion.
        if (state == SCROLL_STATE_IDLE && !canScrollVertically(-1)) {
            loadMoreHandler?.invoke()
        }
    }
}
