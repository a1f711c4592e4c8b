/*
 * Shows the teams the assistant has joined as a paged list. A swipe on the refresh layout calls
 * the view model's refresh, and reaching the end of the list calls loadMore. Each listData
 * emission is passed to loadListDataResult along with the adapter and both views. Tapping a row
 * opens the team member screen for that team's id.
 */
package com.evtalix.app.screens.assistant.team

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.model.data.Team
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.team.member.TeamMemberFragment
import com.evtalix.app.screens.team.personal.PersonalTeamAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class AssistantTeamMainFragment : BaseRefreshFragment<AssistantTeamMainViewModel, Team>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    override fun initViewModel() = AssistantTeamMainViewModel()

    val mAdapter: PersonalTeamAdapter by lazy { PersonalTeamAdapter() }

    override fun initView() {
        initToolbar("加入的团队", false)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // The adapter is told it is serving the assistant screen before any rows are bound.
        mAdapter.isAssistant = true
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).run {
                // The tapped item's id selects the team, and the two boolean flags are passed as
                // they stand.
                TeamMemberFragment.newInstance(nav(), true, false, this.id)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner ties the observer to the view, so the findViewById
        // calls inside run only while the view exists.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })
    }
}
