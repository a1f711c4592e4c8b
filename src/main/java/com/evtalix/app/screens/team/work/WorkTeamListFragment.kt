/*
 * Shows a refreshable list of teams, either the ones the user owns or the ones they joined, chosen
 * by the "is_own" argument that newInstance writes and initBundle copies into the view model. List
 * results from the view model are passed to the adapter and the refresh views. Tapping a row opens
 * the detail screen, and the create button opens the add screen. The button is visible only for
 * owners whose doctor info reports hasCard, and it is rechecked whenever doctorInfo changes.
 */
package com.evtalix.app.screens.team.work

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.data.Team
import com.evtalix.app.screens.base.chat.ViewLoadType
import kotlinx.android.synthetic.main.fragment_work_team_list.*

class WorkTeamListFragment : BaseRefreshFragment<WorkTeamListViewModel, Team>() {

    companion object {
        fun newInstance(
            isOwner: Boolean
        ): WorkTeamListFragment {
            return WorkTeamListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_own", isOwner)
                }
            }
        }
    }

    override val viewLoadType = ViewLoadType.ResumeLoad


    override fun initBundle(bundle: Bundle?) {
        if (bundle != null) {
            // The view model uses this flag to pick the list endpoint, and initView copies it into
            // the adapter.
            viewModel.isOwner = bundle.getBoolean("is_own")
        } else {
            // With no arguments the screen cannot tell which list to show, so it leaves.
            nav().navigateBack()
        }
    }

    val mAdapter by lazy {
        WorkTeamAdapter()
    }

    override fun initViewModel(): WorkTeamListViewModel {
        return WorkTeamListViewModel()
    }

    override fun initView() {
        swipeRefresh.init {
            viewModel.refresh()
        }
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)
        mAdapter.apply {
            this.isOwner = viewModel.isOwner
            setOnItemClickListener { _, _, position ->
                val data = mAdapter.getItem(position)
                // Inside apply, this.isOwner is the adapter's copy of the view model flag.
                WorkTeamDetailFragment.newInstance(nav(), data.id, this.isOwner)
            }
        }
        createBtn.setOnClickListener {
            WorkTeamAddOrUpdateFragment.newInstance(nav())
        }
        // This sets the initial state from the current account. The doctorInfo observer below
        // repeats the same rule, so the two checks must stay in sync.
        if (viewModel.isOwner && AccountHelper.getInstance().getDoctorInfo()?.hasCard() == true) {
            createBtn.visibility = View.VISIBLE
        } else {
            createBtn.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(it, mAdapter, swipeRefresh, swipeRecyclerView)
        }
        // Another screen's team change triggers a full reload of the list.
        eventViewModel.workTeamUpdate.observeInFragment(this, Observer {
            onLoadRetry()
        })
        appViewModel.doctorInfo.observeInFragment(this){
            if (viewModel.isOwner && it != null && it.hasCard()) {
                createBtn.visibility = View.VISIBLE
            } else {
                createBtn.visibility = View.GONE
            }
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_work_team_list
    }


}
