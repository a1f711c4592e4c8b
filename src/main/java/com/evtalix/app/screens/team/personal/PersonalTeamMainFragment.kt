/*
 * Shows the user's personal team as a header filled from viewModel.personalTeamInfo and a member
 * list filled from viewModel.listData. Both come from the single request in
 * PersonalTeamMainViewModel.loadListData, so one refresh updates the header and the list together.
 * The manager text opens PersonalTeamMemberFragment. A personalTeamUpdate event from the shared
 * eventViewModel calls onLoadRetry to reload.
 */
package com.evtalix.app.screens.team.personal

import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.model.data.TeamMember
import com.evtalix.app.screens.base.chat.ViewLoadType
import kotlinx.android.synthetic.main.fragment_personal_team_main.*

/**
 * 个人团队
 * */

class PersonalTeamMainFragment : BaseRefreshFragment<PersonalTeamMainViewModel,TeamMember>() {


    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy {
        PersonalTeamMainMemberAdapter()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_personal_team_main
    }

    override fun initViewModel(): PersonalTeamMainViewModel {
        return PersonalTeamMainViewModel()
    }

    override fun initView() {
        swipeRefresh.init { viewModel.refresh() }
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)
        managerText.setOnClickListener {
            PersonalTeamMemberFragment.newInstance(nav())
        }
    }

    override fun initData() {
        super.initData()
        viewModel.personalTeamInfo.observe(viewLifecycleOwner) {
            teamAvatar.displayCircle(it.owner.account.avatar, R.drawable.icon_team_avatar)
            teamNameText.text = it.teamName
            patientNumText.text = it.boundPatientsCount.toString()
            // Uses TeamDetail.getTeamMemberCount() rather than the adapter size, and the adapter's
            // list excludes the owner, so the two need not match.
            numberText.text = "(${it.getTeamMemberCount()})"
        }
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(it, mAdapter, swipeRefresh, swipeRecyclerView)
        }
        eventViewModel.personalTeamUpdate.observeInFragment(this) {
            onLoadRetry()
        }
    }
}
