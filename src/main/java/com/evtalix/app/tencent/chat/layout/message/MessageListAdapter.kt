package com.evtalix.app.tencent.chat.layout.message

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.tencent.chat.base.GroupChatProvider
import com.evtalix.app.ui.widget.chat.holder.ChatHeaderHolder
import com.evtalix.app.ui.widget.chat.holder.ChatHolder

/**
 * Rows of the message list: a paging header at position 0, then the provider's messages, oldest
 * first. Each message gets the holder of its msgType (see ChatHolder.Factory).
 */
class MessageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var provider: GroupChatProvider? = null
    private var messageLayout: MessageLayout? = null
    private var loading = false

    fun setDataSource(provider: GroupChatProvider) {
        if (this.provider !== provider) {
            this.provider = provider
            provider.setAdapter(this)
        }
        notifyDataSetChanged()
    }

    /**
     * The message at an adapter position; null for the header and outside the list.
     */
    fun getItem(position: Int): ChatMessageInfo? = provider?.dataSource?.getOrNull(position - 1)

    fun showLoading(loading: Boolean) {
        this.loading = loading
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int = (provider?.dataSource?.size ?: 0) + 1

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return HEADER_TYPE
        return getItem(position)?.msgType ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatHolder.Factory.getInstance(parent, this, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatHolder = holder as ChatHolder
        if (chatHolder is ChatHeaderHolder) {
            chatHolder.setLoadingStatus(loading)
        }
        chatHolder.setOnItemClickListener(messageLayout?.itemClickListener)
        chatHolder.layoutViews(getItem(position), position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        messageLayout = recyclerView as? MessageLayout
    }

    /**
     * A message was appended: it is shown and scrolled to.
     */
    fun onMessageAdded() {
        notifyItemInserted(itemCount - 1)
        messageLayout?.scrollToEnd()
    }

    /**
     * A page was added; an older page goes in above the rows on screen, which stay where they are.
     */
    fun onMessagesLoaded(front: Boolean, count: Int) {
        if (front) {
            notifyItemRangeInserted(1, count)
        } else {
            notifyItemRangeInserted(itemCount - count, count)
        }
    }

    companion object {
        /** View type of the paging header, as ChatHolder.Factory expects it. */
        const val HEADER_TYPE = -99
    }
}
