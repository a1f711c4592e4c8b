/*
 * Lists review tasks with pull-to-refresh and load-more. It passes the optional teamId into the
 * view model, to the create screen and to the detail screen. A refresh, a load-more or a resume
 * load fills listData, and its observer feeds the adapter.
 */
package com.evtalix.app.screens.task.review

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.ReviewTask
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.task.review.detail.ReviewDetailFragment
import com.evtalix.app.screens.task.review.template.ReviewTemplateFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ReviewListFragment : BaseRefreshFragment<ReviewListViewModel, ReviewTask>() {

    val mAdapter: ReviewAdapter by lazy { ReviewAdapter() }

    override fun initBundle(bundle: Bundle?) {
        // With no arguments, teamId keeps its default, so the list is not tied to one team.
        bundle?.let { viewModel.teamId = it.getString("teamId") }
    }

    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad

    override fun initViewModel(): ReviewListViewModel {
        return ReviewListViewModel()
    }

    override fun initView() {
        initToolbar("复查复诊")
        requireView().findViewById<RoundButton>(R.id.btnBottom).apply {
            // The bottom container is made visible here so the create button shows in this list.
            requireView().findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE

            text = "创建复查复诊"
            setOnClickListener {
                // Passes the same teamId, so a task is created for the team whose list is shown.
                ReviewTemplateFragment.newInstance(nav(), teamId = viewModel.teamId)
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            // A pull gives a fresh load through refresh(); the next pages come from loadMore()
            // below.
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // The clicked position picks the task whose id opens its detail, together with the current
        // teamId.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ReviewDetailFragment.newInstance(nav(), mAdapter.getItem(position).id, teamId = viewModel.teamId)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            // loadListDataResult gets the adapter and both refresh views, so it can update the
            // rows and the refresh and load-more state together.
            loadListDataResult(it, mAdapter, requireView().findViewById(R.id.swipeRefresh), requireView().findViewById(R.id.swipeRecyclerView))
        }
    }

    companion object {
        fun newInstance(nav: NavController, teamId: String? = null) {
            // The bundle is null when there is no team, so initBundle skips it and teamId stays
            // null.
            val bundle = teamId?.let { Bundle().apply { putString("teamId", it) } }
            nav.navigateAction(R.id.action_to_ReviewTasksFragment, bundle)
        }
    }
}
