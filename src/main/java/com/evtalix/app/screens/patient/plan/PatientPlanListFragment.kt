/*
 * Shows one patient's follow-up plans as a paged list that can be refreshed. newInstance packs the
 * patient id, status and optional teamId into the arguments. initBundle copies these into
 * PatientPlanListViewModel before any loading, and the view model requests its pages with them.
 * Refresh and load-more gestures call the view model, and each listData emission is rendered into
 * the shared adapter. A tap opens the plan detail, titled with the patient's name.
 */
package com.evtalix.app.screens.patient.plan

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.toPlanDetailFragment
import com.evtalix.app.model.data.PlanPatient
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PatientPlanListFragment : BaseRefreshFragment<PatientPlanListViewModel, PlanPatient>() {
    val mAdapter: PatientPlanAdapter by lazy { PatientPlanAdapter() }

    override fun initBundle(arguments: Bundle?) {
        arguments?.also {
            // A missing key gives an empty id. A missing status gives 0, which replaces the view
            // model's default of 2.
            viewModel.patientUserId = it.getString("patient_id", "")
            viewModel.status = it.getInt("status")
            // Overwrites teamId only when the key is present, and otherwise keeps the view model's
            // null.
            it.getString("teamId")?.run { viewModel.teamId = this }
        }
    }

    override fun initViewModel(): PatientPlanListViewModel {
        return PatientPlanListViewModel()
    }

    override fun onCreate(): Int {
        return R.layout.layout_recyclerview_refresh
    }

    override fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .init { viewModel.refresh() }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter) { viewModel.loadMore() }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PlanPatient
            toPlanDetailFragment(
                nav(),
                item.patientUser?.userName ?: "",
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
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            loadListDataResult(it, mAdapter, swipeRefresh, recyclerView)
        }
    }


    companion object {
        fun newInstance(
            patientUserId: String,
            status: Int,
            teamId: String? = null
        ): PatientPlanListFragment {
            return PatientPlanListFragment().apply {
                arguments = Bundle().apply {
                    putString("patient_id", patientUserId)
                    putInt("status", status)
                    // For a null teamId the key is left out completely, which matches the presence
                    // check in initBundle.
                    teamId?.run { putString("teamId", this) }
                }
            }
        }
    }

}
