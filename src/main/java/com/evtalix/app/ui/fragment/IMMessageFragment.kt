/*
 * Base fragment that lists chat conversations, with pull-to-refresh and load-more both handed to
 * the IMMessageViewModel. Loaded pages go through loadListDataResult into a ChatMessageAdapter.
 * Unread counts are forwarded to the app-wide chat view model. That view model's
 * conversation-change and new-conversation events reload the whole list. Deletion events from
 * either view model remove a single entry.
 */
package com.evtalix.app.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.im.ChatConversation
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.msg.adapter.ChatMessageAdapter
import com.evtalix.app.ui.viewmodel.IMMessageViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.yanzhenjie.recyclerview.SwipeRecyclerView

abstract class IMMessageFragment<VM : IMMessageViewModel> : BaseRefreshFragment<VM, ChatConversation>() {
    override val viewLoadType = ViewLoadType.FirstLoad
    var pre: SharedPreferences? = null

    /**
     * Built on first access from the current user id and the chat user id.
     */
    val mAdapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter(
            AccountHelper.getInstance().getUserId(),
            AccountHelper.getInstance().getChatUserId()
        )
    }

    override fun initView() {
        val context = TUIKit.getAppContext()
        // The preference file name combines the IM app id and the logged-in IM user. For example,
        // app 123 and user u1 give 123-u1_delete_conversion_list, so each user gets a separate
        // file.
        pre = context.getSharedPreferences(
            "${TUIKitConfigs.getConfigs().generalConfig.sdkAppId}-${V2TIMManager.getInstance().loginUser}_delete_conversion_list",
            Context.MODE_PRIVATE
        )
        initToolbar("消息", false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
    }

    override fun initData() {
        super.initData()
        // Observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
        viewModel.unreadNumberData.observe(viewLifecycleOwner) {
            appChatViewModel.unreadNumberData.value = it
        }
        // Any changed or new conversation triggers onLoadRetry, which reloads the list instead of
        // updating single rows.
        appChatViewModel.getConversationChanged().observeInFragment(this) {
            onLoadRetry()
        }
        appChatViewModel.getNewConversationData().observeInFragment(this) {
            onLoadRetry()
        }
        appChatViewModel.getConversationDeleteData().observeInFragment(this) {
            // Deletion builds a ChatConversation that holds only the conversation id and asks the
            // adapter to remove it.
            mAdapter.remove(ChatConversation(it.conversationId))
        }
        viewModel.conversationDeleteData.observe(viewLifecycleOwner) {
            mAdapter.remove(ChatConversation(it))
        }
    }


    /**
     * Empty by default; subclasses may override it.
     */
    protected open fun loadNotice() {}
}
