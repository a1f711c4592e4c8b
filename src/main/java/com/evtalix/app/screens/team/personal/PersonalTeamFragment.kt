/*
 * Lists the user's teams in a pull-to-refresh list backed by PersonalTeamViewModel and
 * PersonalTeamAdapter. initView connects the swipe refresh to viewModel.refresh() and attaches the
 * adapter to the recycler. initData observes viewModel.listData and passes each result to
 * loadListDataResult along with those same two views. Tapping a row opens TeamMemberFragment for
 * that team's id, while the follow-up button opens KFlutterFragment with the whole Team.
 */
package com.evtalix.app.screens.team.personal

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.fragments.KFlutterFragment
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.data.Team
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.team.member.TeamMemberFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 团队列表
 * */

class PersonalTeamFragment : BaseRefreshFragment<PersonalTeamViewModel, Team>() {


    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy {
        // The assistant flag is read once, when the adapter is first created, so the follow-up
        // button's visibility follows the account state at that moment.
        PersonalTeamAdapter().apply { isAssistant = AccountHelper.getInstance().isAssistant() }
    }

    override fun initViewModel(): PersonalTeamViewModel {
        return PersonalTeamViewModel()
    }


    override fun initView() {
        initToolbar()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { viewModel.refresh() }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)
        mAdapter.run {
            setOnItemClickListener { _, _, position ->
                val data = mAdapter.getItem(position)
                TeamMemberFragment.newInstance(nav(), true, false, data.id)
            }
            // Child clicks are delivered only for ids registered here, so btnFollowUp must be
            // added for the listener below to fire.
            addChildClickViewIds(R.id.btnFollowUp)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btnFollowUp -> {
                        val team = mAdapter.getItem(position)
                        toSub(team)
                    }
                }
            }
        }

    }

    fun toSub(team: Team){
        KFlutterFragment.newInstance(nav(),team)
    }



    override fun initData() {
        super.initData()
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
