/*
 * Lists plan templates with pull-to-refresh and paging, and sends each tap to a different screen
 * depending on the item's kind. An optional team id, stored in the arguments only when given, is
 * copied to the view model in initBundle. Both refresh and load-more call into the view model.
 * Each listData emission is rewrapped so its list goes through toPlanTempleList before
 * loadListDataResult binds it to the adapter and the views.
 */
package com.evtalix.app.screens.plan

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.toPlanDetailFragment
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.PlanSystem
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.plan.adapter.PlanSystemAdapter
import com.evtalix.app.screens.plan.viewmodel.PlanSystemListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PlanSystemListFragment : BaseRefreshFragment<PlanSystemListViewModel, PlanSystem>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy {
        PlanSystemAdapter()
    }

    companion object {
        /**
         * Without a teamId the fragment gets no arguments at all, so the safe call in initBundle
         * skips the assignment and the view model keeps its own teamId.
         */
        fun newInstance(teamId: String? = null): PlanSystemListFragment {
            val fragment = PlanSystemListFragment()
            teamId?.let {
                val args = Bundle()
                args.putString("teamId", teamId)
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun initBundle(arguments: Bundle?) {
        arguments?.apply {
            viewModel.teamId = getString("teamId")
        }
    }

    override fun initViewModel(): PlanSystemListViewModel {
        return PlanSystemListViewModel()
    }

    override fun initView() {
        initToolbar()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init({
            viewModel.refresh()
        })

        // Scrolling to the end triggers the load-more callback, which asks the view model for the
        // next page; the results arrive through the same listData observer used for refresh.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter, onLoadMoreListener = {
                viewModel.loadMore()
            })
        mAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // An item of the more kind opens PlanSystemMoreFragment with its title and id, a
                // plain item opens the plan detail, and an item that is neither does nothing.
                if (item.isMore()) {
                    PlanSystemMoreFragment.newInstance(nav(), item.title, item.id, viewModel.teamId)
                } else if (item.isItem()) {
                    toPlanDetailFragment(nav(), "随访计划详情", item.id, teamId = viewModel.teamId)
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        viewModel.listData.observe(viewLifecycleOwner) {
            // Every field of the emitted result is copied unchanged except the list, which is
            // converted by toPlanTempleList, so the adapter only ever receives converted entries.
            val templateResult =
                ListDataResult(
                    it.isSuccess,
                    it.isRefresh,
                    it.isEmpty,
                    it.hasMore,
                    it.total,
                    viewModel.toPlanTempleList(it.list),
                    it.code,
                    it.message
                )
            loadListDataResult(
                templateResult,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
    }

}
