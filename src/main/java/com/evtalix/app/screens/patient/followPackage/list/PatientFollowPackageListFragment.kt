/*
 * Lists a patient's follow-up packages with pull-to-refresh and load-more paging, and opens the
 * detail screen for a tapped package. newInstance passes the patient id, name and optional team id
 * through a Bundle, and initBundle copies them into the view model. initView wires refresh, paging
 * and item clicks to the view model, and initData hands each listData result to loadListDataResult
 * along with the refresh layout and the list.
 */
package com.evtalix.app.screens.patient.followPackage.list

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
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.FollowPackagePatient
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.patient.followPackage.detail.PatientFollowPackageDetailFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 描述：随访包列表
 */
class PatientFollowPackageListFragment : BaseRefreshFragment<PatientFollowPackageListViewModel, FollowPackagePatient>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    companion object {
        /**
         * Uses the same bundle keys as the detail screen except the package id, which the list
         * supplies for each item on click.
         */
        fun newInstance(
            nav: NavController,
            userId: String,
            userName: String? = "",
            teamId: String? = null
        ) {
            val bundle = Bundle()
            bundle.putString("patient_id", userId)
            bundle.putString("data", userName)
            teamId?.let { bundle.putString("teamId", it) }
            nav.navigateAction(R.id.action_to_PatientFollowPackageListFragment, bundle)
        }
    }

    val mAdapter by lazy { PatientFollowPackageAdapter() }

    override fun initBundle(bundle: Bundle?) {
        if (bundle != null) {
            bundle.getString("teamId")?.let { this.viewModel.teamId = it }
            // A missing patient_id becomes the text "null" through toString(), so userId is set
            // whenever a bundle exists.
            this.viewModel.userId = bundle.getString("patient_id").toString()
            this.viewModel.userName = bundle.getString("data")
        } else {
            // Without arguments there is no patient to list, so the screen navigates back.
            nav().navigateBack()
        }
    }

    override fun initViewModel(): PatientFollowPackageListViewModel {
        return PatientFollowPackageListViewModel()
    }

    override fun initView() {
        initToolbar("随访包列表")
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.init { viewModel.refresh() }
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // Opens the detail screen with this list's patient, name and team, using the tapped item's
        // id as the package id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            PatientFollowPackageDetailFragment.newInstance(
                nav(),
                viewModel.userId, item.id, viewModel.userName, teamId = viewModel.teamId
            )
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it, mAdapter,
                requireView().findViewById(R.id.swipeRefresh),
                requireView().findViewById(R.id.swipeRecyclerView)
            )
        }
    }
}
