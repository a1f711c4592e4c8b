/*
 * Shows a pageable patient list, optionally limited to one team, with pull-to-refresh, load-more
 * and a search header. The teamId travels from newInstance's navigation bundle through initBundle
 * into the view model, and it is passed on again when a patient is opened. Refresh, load-more and
 * search each trigger a view-model request. Each result arrives through listData, and
 * loadListDataResult applies it to the adapter, the refresh indicator and the load-more state.
 */
package com.evtalix.app.screens.patient.list

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.search
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.patient.PatientMainAdapter
import com.evtalix.app.screens.patient.PatientViewModel
import com.evtalix.app.screens.patient.detail.PatientDetailFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 患者列表
 */
class PatientListFragment : BaseRefreshFragment<PatientViewModel, PatientDetail>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    companion object {

        /**
         * This navigates rather than returning a fragment. With a null teamId the bundle is null,
         * so the destination receives no arguments.
         */
        fun newInstance(nav: NavController, teamId: String? = null) {
            val bundle =
                teamId?.let {
                    val bundle = Bundle()
                    bundle.putString("teamId", it)
                    bundle
                }
            nav.navigateAction(R.id.action_to_PatientListFragment, bundle)
        }

    }

    val mAdapter: PatientMainAdapter by lazy {
        PatientMainAdapter()
    }

    override fun initBundle(bundle: Bundle?) {

        // Without arguments, viewModel.teamId keeps its default, and the list is not tied to a
        // team.
        bundle?.let {
            viewModel.teamId = it.getString("teamId")
        }

    }

    override fun initViewModel(): PatientViewModel =
        PatientViewModel()

    override fun initView() {

        initToolbar("患者列表")

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            // The current teamId is forwarded so the detail screen keeps the same team context as
            // this list.
            PatientDetailFragment.newInstance(nav(), data.userId, viewModel.teamId)
        }

        (mAdapter as BaseQuickAdapter<PatientDetail, BaseViewHolder>).addHeadView(R.layout.layout_user_search, requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)).apply {
            findViewById<AppCompatEditText>(com.doctor.stone.R.id.searchEdit).search("请输入患者名称搜索") {
                // The query is stored before onLoadRetry so that the reload request already
                // includes it.
                viewModel.searchStr = it
                onLoadRetry()
            }
        }

    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
     * recreated view does not end up with two observers applying the same results.
     */
    override fun initData() {
        super.initData()
        //加载结果
        viewModel.listData.observe(viewLifecycleOwner) {
            //请求数据回调
            loadListDataResult(
                it,
                mAdapter as BaseQuickAdapter<PatientDetail, BaseViewHolder>,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
    }
}
