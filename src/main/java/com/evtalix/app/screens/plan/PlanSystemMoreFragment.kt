/*
 * Shows a paged list of plans for one system-template category, with pull-to-refresh and load-more
 * both handed to the view model. newInstance packs the category id, title and optional team id
 * into a Bundle under the keys "id", "title" and "teamId", and initBundle reads the same keys back
 * into the view model. initView builds the list with a header showing the title, and a tap on a
 * plan opens its detail screen with the stored team id. initData observes listData and passes each
 * result, with the adapter and both views, to loadListDataResult.
 */
package com.evtalix.app.screens.plan

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.toPlanDetailFragment
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.Plan
import com.evtalix.app.screens.plan.adapter.PlanAdapter
import com.evtalix.app.screens.plan.viewmodel.PlanSystemMoreViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 系统模板更多列表
 */
class PlanSystemMoreFragment : BaseRefreshFragment<PlanSystemMoreViewModel, Plan>() {

    /**
     * Created lazily on first use, so the list, the header and the click listener all share this
     * one instance.
     */
    val mAdapter: PlanAdapter by lazy { PlanAdapter() }

    companion object {
        /**
        categoryId: 系统模板Id
         */
        fun newInstance(nav: NavController, title: String? = null, categoryId: String, teamId: String? = null) {
            nav.navigateAction(R.id.action_to_planSystemMoreFragment, Bundle().apply {
                putString("id", categoryId)
                putString("title", title)
                // The team id is written only when non-null, so with no team the key is simply
                // absent from the Bundle.
                teamId?.let { putString("teamId", teamId) }
            })
        }
    }

    override fun initBundle(arguments: Bundle?) {
        //从参数中获取分类、标题和团队
        arguments?.let {
            viewModel.categoryId = it.getString("id")
            // A missing or null title (newInstance stores null when none is given) falls back to
            // "", so the header shows empty text.
            viewModel.title = it.getString("title", "")
            // viewModel.teamId is assigned only when the key exists; otherwise it keeps whatever
            // value the view model starts with.
            it.getString("teamId")?.let { teamId -> viewModel.teamId = teamId }
        }
    }

    override fun initViewModel(): PlanSystemMoreViewModel = PlanSystemMoreViewModel()

    override fun initView() {
        //初始化toolar
        initToolbar("系统模版")
        //初始化 SwipeRefreshLayout
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        // Scrolling to the end asks the view model for the next page; the new rows arrive through
        // listData, not through this callback.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter, isAddItemDecoration = false) {
            viewModel.loadMore()
        }

        // The header is inflated from layout_system_template and attached to the adapter, and the
        // returned view is used just below to fill in its title.
        val v = mAdapter.addHeadView(R.layout.layout_system_template,
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))

        v.findViewById<TextView>(R.id.tvSystemTitle).text = viewModel.title

        mAdapter.setOnItemClickListener { _, _, position ->
            val plan = mAdapter.getItem(position)
            // The tapped plan's id and the team id read in initBundle are forwarded to the detail
            // screen.
            toPlanDetailFragment(nav(), title = "随访计划详情", targetId = plan.id, teamId = viewModel.teamId)
        }
    }

    override fun initData() {
        super.initData()
        //监听分页数据
        viewModel.listData.observe(viewLifecycleOwner, Observer<ListDataResult<Plan>> {
            // Each emitted page result goes to the shared helper together with the adapter and
            // both views, so that it can update the rows and the refresh and load-more state.
            loadListDataResult(it, mAdapter,
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                    requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
        })
    }
}
