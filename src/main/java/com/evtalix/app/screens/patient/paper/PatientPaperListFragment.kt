/*
 * Shows a paged list of PatientPaper items for an optional team, loaded through
 * PatientPaperViewModel. The fragment copies teamId from its arguments into the view model.
 * Pull-to-refresh calls refresh() and scrolling to the end calls loadMore(). Each listData
 * emission is rendered by loadListDataResult into one shared adapter, and tapping a row opens the
 * detail screen with that row's id and the same teamId.
 */
package com.evtalix.app.screens.patient.paper

import android.os.Bundle
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.model.data.PatientPaper
import com.evtalix.app.screens.followUp.PatientPaperAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 患者-调查表列表
 */
class PatientPaperListFragment : BaseRefreshFragment<PatientPaperViewModel, PatientPaper>() {
    /**
     * Created lazily once per fragment instance, so the load-more binding, the click listener and
     * the list observer all work on the same adapter.
     */
    val mAdapter: PatientPaperAdapter by lazy { PatientPaperAdapter() }

    override fun initViewModel(): PatientPaperViewModel {
        return PatientPaperViewModel()
    }

    override fun initBundle(arguments: Bundle?) {

        arguments?.also {
            // When the key is absent this stays null, and loadListData passes that null on as
            // doctorTeamId.
            viewModel.teamId = it.getString("teamId")
        }
    }

    override fun initView() {
        initToolbar("调查表反馈")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .init { viewModel.refresh() }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter) { viewModel.loadMore() }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PatientPaper
            toPaperDetailFragment(
                nav(),
                "调查表详情",
                item.id,
                1,
                viewModel.teamId,
                false
            )
        }

    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            // The views are looked up again on every emission instead of being cached, because the
            // observer is bound to viewLifecycleOwner and must use the view that currently exists.
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            loadListDataResult(it, mAdapter, swipeRefresh, recyclerView)
        }
    }

    companion object {
        /**
         * Navigates instead of returning a fragment. Without a teamId the bundle is null, so
         * initBundle leaves teamId unset.
         */
        fun newInstance(nav: NavController, teamId: String? = null) {
            nav.navigateAction(
                R.id.action_to_PatientPaperListFragment,
                teamId?.run {
                    Bundle().apply {
                        putString("teamId", teamId)
                    }
                }
            )
        }
    }

}
