/*
 * Shows a paged, pull-to-refresh list of plans whose behaviour depends on three arguments read
 * into the view model: ownership, chat-selection mode and an optional team id. initBundle copies
 * these arguments into PlanListViewModel. initView wires refresh, load-more, an owner-only swipe
 * delete menu and item clicks to view model calls. initData observes listData and
 * planDeleteSuccess and feeds the results back into the adapter and views. Tapping a row either
 * posts a chat message event or opens the plan detail screen, depending on isChatSelect.
 */
package com.evtalix.app.screens.plan

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.ext.toPlanDetailFragment
import com.evtalix.app.model.data.Plan
import com.evtalix.app.model.event.ChatMessageSendEvent
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.plan.adapter.PlanAdapter
import com.evtalix.app.screens.plan.viewmodel.PlanListViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PlanListFragment : BaseRefreshFragment<PlanListViewModel, Plan>() {

    /**
     * Lazy, so isOwn is read only once, on first access. initBundle must already have set it, and
     * later changes to isOwn never reach the adapter.
     */
    val mAdapter by lazy {
        PlanAdapter(viewModel.isOwn)
    }

    companion object {
        /**
         * Bundle keys here must match those read in initBundle. teamId is left out of the bundle
         * when null, so the view model keeps whatever teamId it already holds.
         */
        fun newInstance(
            isOwner: Boolean = true,
            isChatSelect: Boolean = false,
            teamId: String? = null
        ): PlanListFragment {
            val fragment = PlanListFragment()
            val bundle = Bundle()
            bundle.run {
                putBoolean("is_own", isOwner)
                putBoolean("is_chat", isChatSelect)
                teamId?.let {
                    putString("teamId", it)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A missing is_own or is_chat key reads as false. A null arguments bundle leaves every view
     * model field untouched.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.run {
            viewModel.isOwn = getBoolean("is_own")
            viewModel.isChatSelect = getBoolean("is_chat")
            getString("teamId")?.let {
                viewModel.teamId = it
            }
        }
    }

    override val viewLoadType: ViewLoadType
        get() = ViewLoadType.ResumeLoad

    override fun initViewModel(): PlanListViewModel {
        return PlanListViewModel()
    }

    override fun initView() {
        initToolbar()

        // Pulling down asks the view model to reload the list from the start.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        // Swipe-to-delete menu is only offered for the user's own plans
        if (viewModel.isOwn) {
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initItemMenu(
                {
                    // getItemOrNull skips a menu position that has no item. The delete request for
                    // that plan's id only runs after the user confirms the dialog.
                    mAdapter.getItemOrNull(it)?.run {
                        this@PlanListFragment.showConfirmDialog(
                            "您是否确认删除该随访计划？",
                            positiveAction = {
                                viewModel.deletePlan(id)
                            }
                        )
                    }
                }
            )
        }

        // Load-more is attached in every mode, not just for own plans, and binds mAdapter to the
        // recycler view.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(
            bindAdapter = mAdapter,
            onLoadMoreListener = {
                viewModel.loadMore()
            }
        )
        mAdapter.run {
            // In chat-select mode, a confirmed tap pops this screen and then posts a
            // ChatMessageSendEvent carrying the plan's name and id. Otherwise the tap opens the
            // detail screen for that id and passes the view model's team id through.
            setOnItemClickListener { _, _, position ->
                getItem(position).run {
                    if (viewModel.isChatSelect) {
                        this@PlanListFragment.showConfirmDialog(
                            "您是否确认发送",
                            "【${name}】",
                            positiveAction = {
                                this@PlanListFragment.nav().navigateBack()
                                LiveEventBus.get(ChatMessageSendEvent::class.java)
                                    .post(ChatMessageSendEvent(4, name, id))
                            }
                        )
                    } else {
                        toPlanDetailFragment(
                            this@PlanListFragment.nav(),
                            "随访计划详情", id, teamId = viewModel.teamId
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.run {
            // Each list emission is handed to loadListDataResult together with the adapter, the
            // refresh layout and the recycler view.
            listData.observe(viewLifecycleOwner, {
                requireView().run {
                    loadListDataResult(
                        it, mAdapter, findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                        findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
                    )
                }
            })
            // A reported deletion triggers onLoadRetry instead of removing the row from the
            // adapter locally.
            planDeleteSuccess.observe(viewLifecycleOwner, {
                onLoadRetry()
            })
        }
    }


}
