/*
 * Lists the members of one team with pull-to-refresh, a header showing the team name, and no
 * load-more. The launch bundle sets the view model's team kind, ownership and id. The view model's
 * list LiveData feeds the adapter, and its team detail LiveData fills the header and tells the
 * adapter which member owns the team.
 */
package com.evtalix.app.screens.team.member

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.TeamMember
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class TeamMemberFragment : BaseRefreshFragment<TeamMemberViewModel, TeamMember>() {
    private lateinit var tvTeamName: TextView

    companion object {
        /**
         * teamId may be omitted, and only the personal-team owner path in the view model does
         * without it.
         */
        fun newInstance(nav: NavController, isPersonalTeam: Boolean, isOwner: Boolean, teamId: String? = null) {
            nav.navigateAction(
                R.id.action_to_TeamMemberFragment,
                Bundle().apply {
                    putBoolean("is_true", isPersonalTeam)
                    putBoolean("is_own", isOwner)
                    if (teamId != null) {
                        putString("teamId", teamId)
                    }
                }
            )
        }
    }

    val mAdapter: TeamMemberAdapter by lazy { TeamMemberAdapter() }

    override fun initBundle(bundle: Bundle?) {
        bundle?.let {
            viewModel.isPersonalTeam = it.getBoolean("is_true")
            viewModel.isOwner = it.getBoolean("is_own")
            // A missing teamId becomes the text "null" here, because toString on a null String?
            // returns that.
            viewModel.teamId = it.getString("teamId").toString()
        }
    }

    override fun initViewModel() = TeamMemberViewModel()
    override fun initView() {
        initToolbar("团队详情")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(
            bindAdapter = mAdapter
        )
        val headView = mAdapter.addHeadView(
            R.layout.item_header_team_member,
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        )
        // Kept in a field because the detail observer writes the team name into this header view
        // later.
        tvTeamName = headView.findViewById(R.id.tvTeamName)

    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })

        // Needs initView to have assigned tvTeamName before the first detail arrives.
        viewModel.personalTeamDetail.observe(viewLifecycleOwner, Observer {
            tvTeamName.text = it.teamName
            // The view model publishes the detail before the list, so ownerId is already in place
            // when the new rows are bound.
            mAdapter.ownerId = it.userId
        })
    }
}
