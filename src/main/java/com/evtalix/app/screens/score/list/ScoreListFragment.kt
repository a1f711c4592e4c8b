/*
 * Shows the user's point records as a paged list with pull-to-refresh and load-more. Swipe refresh
 * calls refresh and scrolling to the end calls loadMore on the view model. Each listData emission
 * goes to loadListDataResult together with the adapter and both views, which applies the page to
 * the list.
 */
package com.evtalix.app.screens.score.list

import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.PointRecord
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ScoreListFragment : BaseRefreshFragment<ScoreListViewModel, PointRecord>() {
    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_ScoreProfitListFragment)
        }
    }

    override fun initViewModel() = ScoreListViewModel()

    /**
     * Lazy, so the adapter bound in initView is the same instance that loadListDataResult fills
     * later.
     */
    val mAdapter: ScoreAdapter by lazy { ScoreAdapter() }

    override fun initView() {
        initToolbar("积分收益")
        // The views are looked up by id from the inflated layout, and the same ids are looked up
        // again in the observer below.
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.init {
            viewModel.refresh()
        }
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            loadListDataResult(it, mAdapter, swipeRefresh, swipeRecyclerView)
        }
    }

}
