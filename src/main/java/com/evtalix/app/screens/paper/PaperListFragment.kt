/*
 * Shows a paged, pull-to-refresh list of Paper items whose click result depends on how the screen
 * was opened. newInstance packs two flags and optional team and user ids into the arguments.
 * initBundle copies them into PaperListViewModel, and the item click handler reads them to do one
 * of three things: post a PlanItemReq, post a ChatMessageSendEvent after confirmation, or open the
 * paper detail screen. Swipe refresh and load-more call the view model. Its listData is observed
 * and passed to loadListDataResult together with the adapter and both widgets.
 */
package com.evtalix.app.screens.paper

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.FollowUpType
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.init
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.Paper
import com.evtalix.app.model.event.ChatMessageSendEvent
import com.evtalix.app.model.request.PlanItemReq
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.paper.adapter.PaperAdapter
import com.evtalix.app.screens.paper.viewmodel.PaperListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PaperListFragment : BaseRefreshFragment<PaperListViewModel, Paper>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    override fun initViewModel() = PaperListViewModel()

    companion object {
        // Every parameter has a default, so newInstance() gives a plain browsing list with both
        // flags false and no ids.
        fun newInstance(isChatChoose: Boolean = false, isPlanItemAdd: Boolean = false,teamId: String? = null,ids: String? = null) = PaperListFragment().apply {
            arguments = initBundle(isChatChoose, isPlanItemAdd,teamId,ids)
        }
        /*
        * 初始化 页面参数
        * */
        private fun initBundle(isChatChoose: Boolean = false, isPlanItemAdd: Boolean = false,teamId: String? = null,ids: String? = null): Bundle {
            val bundle = Bundle()
            bundle.putBoolean("is_chat", isChatChoose)
            bundle.putBoolean("is_add",isPlanItemAdd)
            // Null strings are left out of the bundle, so the later getString returns null and the
            // view model keeps its own value.
            teamId?.let {
                bundle.putString("teamId", it)
            }
            ids?.let {
                bundle.putString("userIds", it)
            }
            return bundle
        }
    }

    override fun initBundle(arguments: Bundle?) {
        arguments?.let { b ->
            viewModel.isPlanItemAdd = b.getBoolean("is_add")
            viewModel.isChatSelect = b.getBoolean("is_chat")
            b.getString("teamId")?.let {
                viewModel.teamId = it
            }
            b.getString("userIds")?.let {
                viewModel.ids = it
            }
        }
    }

    /*
   * RecyclerView 适配器
   * */
    val mAdapter: PaperAdapter by lazy {
        // Lazy, so initView's click setup and the listData observer in initData share this one
        // adapter.
        PaperAdapter()
    }

    override fun initView() {
        initToolbar()
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.init { viewModel.refresh() }
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initLoadMore(bindAdapter = mAdapter, onLoadMoreListener = {
            viewModel.loadMore()
        })
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mAdapter.getItem(i)
            // isPlanItemAdd is checked before isChatSelect, so when both are true the plan-item
            // branch wins.
            if (viewModel.isPlanItemAdd) {
                // Navigates back first, then posts a PlanItemReq of type FollowUpType.PAPER with
                // the team id; whoever observes PlanItemReq on LiveEventBus receives it.
                nav().navigateBack()
                LiveEventBus.get(PlanItemReq::class.java).post(
                    PlanItemReq(
                        pushId = item.id,
                        pushType = FollowUpType.PAPER.type,
                        doctorTeamId = viewModel.teamId
                    )
                )
            } else if (viewModel.isChatSelect) {
                // The chat event is only posted when the user confirms; cancelling keeps the list
                // open.
                showConfirmDialog("您是否确认发送", "【" + item.title + "】", positiveAction = {
                    nav().navigateBack()
                    LiveEventBus.get(ChatMessageSendEvent::class.java)
                        .post(ChatMessageSendEvent(6, item.title, item.id))
                })
            } else {
                // In the default mode, teamId and ids are forwarded so the detail screen can send
                // directly when ids are present.
                toPaperDetailFragment(nav(), "调查表详情", item.id, teamId = viewModel.teamId, ids = viewModel.ids)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner ties the observer to the view, and the widgets are
        // looked up again on each emission.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            val swipeRecycler = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            loadListDataResult(it, mAdapter, swipeRefresh, swipeRecycler)
        })
    }
}
