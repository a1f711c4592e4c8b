/*
 * Shows a paged, pull-to-refresh list of Paper items for one category, with a header row carrying
 * the category title. newInstance navigates here with the category id, title and optional team and
 * user-id filters in the bundle, and initBundle copies them into the view model. initView wires
 * refresh and load-more to the view model and sends item taps to the detail screen with the same
 * team and ids. initData feeds each list result from the view model into loadListDataResult with
 * the adapter and both list widgets.
 */
package com.evtalix.app.screens.paper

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
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.model.data.Paper
import com.evtalix.app.screens.paper.adapter.PaperAdapter
import com.evtalix.app.screens.paper.viewmodel.PaperSystemMoreViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 更多
 */
class PaperSystemMoreFragment : BaseRefreshFragment<PaperSystemMoreViewModel, Paper>() {

    companion object {
        /**
         * Returns nothing; it navigates through the action id instead of building a fragment.
         */
        fun newInstance(
            nav: NavController, title: String? = null, categoryId: String? = null,
            teamId: String? = null, ids: String? = null
        ) {
            val bundle = Bundle().apply {
                // id and title are always written, even when null, while teamId and userIds are
                // written only when given.
                putString("id", categoryId)
                putString("title", title)
                // Leaving the key out makes getString return null in initBundle, so the view
                // model's own teamId default stays in place.
                if (teamId != null) {
                    putString("teamId", teamId)
                }
                if (ids != null) {
                    putString("userIds", ids)
                }
            }
            // The receiving fragment reads these keys back in initBundle.
            nav.navigateAction(R.id.action_to_paperSystemMoreFragment, bundle)
        }
    }

    /**
     *  适配器
     */
    private val mAdapter: PaperAdapter by lazy { PaperAdapter() }

    override fun initBundle(arguments: Bundle?) {
        arguments?.apply {
            viewModel.categoryId = getString("id")
            // The default covers a missing key and an explicit null, so newInstance with title =
            // null gives "".
            viewModel.title = getString("title", "")
            // Assigned only when present, so a missing key never overwrites the view model's value
            // with null.
            getString("teamId")?.let {
                viewModel.teamId = it
            }
            getString("userIds")?.let {
                viewModel.ids = it
            }
        }
    }

    override fun initViewModel(): PaperSystemMoreViewModel = PaperSystemMoreViewModel()

    override fun initView() {
        initToolbar("系统模版")

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            //刷新
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter) {
                //加载更多
                viewModel.loadMore()
            }

        // The header text is set once from viewModel.title, so initBundle must have filled the
        // title before this runs; later title changes are not shown.
        mAdapter.addHeadView(
            R.layout.layout_system_template,
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        ).findViewById<TextView>(R.id.tvSystemTitle).let {
            it.text = viewModel.title
        }

        // Passes the view model's teamId and ids so the detail screen keeps the same filters.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).let {
                toPaperDetailFragment(
                    nav(), "调查表详情", it.id,
                    teamId = viewModel.teamId, ids = viewModel.ids
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; the two list
        // widgets are looked up again on each emission.
        viewModel.listData.observe(viewLifecycleOwner, Observer { resultState ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).let {
                    loadListDataResult(resultState, mAdapter, this, it)
                }
            }
        })
    }
}
