/*
 * Shows the patients of one plan as a pull-to-refresh list and opens a patient's plan detail when
 * one is tapped. newInstance packs the plan id, status and optional team id into the fragment
 * arguments, and initBundle copies them onto the view model before any loading. A pull-down calls
 * viewModel.refresh, and each listData emission is handed to loadListDataResult together with the
 * adapter and both views.
 */
package com.evtalix.app.screens.plan

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.toPlanDetailFragment
import com.evtalix.app.model.data.PlanPatient
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.plan.adapter.PlanPatientAdapter
import com.evtalix.app.screens.plan.viewmodel.PlanPatientListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PlanPatientListFragment : BaseRefreshFragment<PlanPatientListViewModel, PlanPatient>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy {
        PlanPatientAdapter()
    }

    companion object {
        /**
         * teamId is written only when it is non-null, so when it is left out the key is absent and
         * initBundle reads it back as null.
         */
        fun newInstance(planId: String, status: Int, teamId: String? = null): PlanPatientListFragment {
            val args = Bundle()
            args.apply {
                putString("id", planId)
                putInt("status", status)
                teamId?.let {
                    putString("teamId", teamId)
                }
            }
            val fragment = PlanPatientListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBundle(arguments: Bundle?) {
        arguments?.apply {
            // A missing id falls back to an empty string, and a missing status reads as 0 through
            // getInt.
            viewModel.planId = getString("id", "")
            viewModel.status = getInt("status")
            viewModel.teamId = getString("teamId")
        }
    }

    override fun initViewModel(): PlanPatientListViewModel {
        return PlanPatientListViewModel()
    }

    override fun initView() {
        initToolbar()

        // The pull-down only asks the view model to refresh; the results come back through
        // listData, which is observed in initData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init({
            viewModel.refresh()
        })

        // No load-more callback is passed here, unlike the system list, which wires one to
        // viewModel.loadMore.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initNoMore(bindAdapter = mAdapter)
        mAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // A patient with no patientUser gets an empty title; the literal 1 is passed as
                // the fourth argument, and the fragment's teamId is forwarded unchanged.
                toPlanDetailFragment(nav(), item.patientUser?.userName ?: "", item.id, 1, viewModel.teamId)
            }
        }
    }

    override fun initData() {
        super.initData()

        // Binding to viewLifecycleOwner ends the observer with the view, so a recreated view gets
        // one fresh observer instead of piling up old ones.
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
    }

}
