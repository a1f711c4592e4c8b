/*
 * Shows the personal team's members with a swipe menu for kicking them, plus buttons to invite an
 * assistant or new members. Each list from PersonalTeamMemberViewModel.listData passes through
 * getMemberList before binding: the assistant is pulled to the top, extra TeamMember rows are
 * inserted, and the swipe menu is switched off on those rows. Kicking goes through a confirm
 * dialog to kickMember, and its success flags personalTeamUpdate and calls onLoadRetry. When the
 * list has no assistant, the assistant status is fetched, and it decides whether the
 * invite-assistant button is enabled, greyed out or hidden.
 */
package com.evtalix.app.screens.team.personal

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.TeamMember
import com.evtalix.app.screens.team.invite.InviteMemberFragment
import com.evtalix.app.screens.team.member.TeamMemberAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PersonalTeamMemberFragment :
    BaseRefreshFragment<PersonalTeamMemberViewModel, TeamMember>() {

    /**
     * One adapter for the fragment's whole life; the swipe menu looks up rows in it by position,
     * so its contents must match the list built by getMemberList.
     */
    val mAdapter by lazy { TeamMemberAdapter() }

    override fun onCreate() = R.layout.fragment_personal_team_member

    override fun initViewModel() = PersonalTeamMemberViewModel()

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack(
            "团队成员",
            requireView().findViewById(R.id.mainTitle),
            nav()
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        // The callback gets an adapter position; getItemOrNull yields null for a position outside
        // the list, and then no dialog is shown.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initItemMenu({
            mAdapter.getItemOrNull(it)?.let { member ->
                showConfirmDialog("确认是否踢出 ${member.getUserName()}？", positiveAction = {
                    viewModel.kickMember(member)
                })
            }
        })

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initNoMore(bindAdapter = mAdapter)

        requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).setOnClickListener {
            showConfirmDialog("确认邀请助理", positiveAction = {
                viewModel.inviteAssistant()
            })
        }

        requireView().findViewById<RoundButton>(R.id.inviteMembersBtn).setOnClickListener {
            // Passes the teamId held by the ViewModel and marks the invite as coming from a
            // personal team.
            InviteMemberFragment.newInstance(nav(), viewModel.teamId, isPersonalTeam = true)
        }
    }

    override fun initData() {
        super.initData()

        viewModel.listData.observe(viewLifecycleOwner) {
            // The extra rows are inserted before binding, so the adapter positions used by the
            // swipe menu include them. They go into a copy, so a value redelivered to a new view
            // still holds the server's list.
            loadListDataResult(
                it.copy(list = getMemberList(it.list)),
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView),
            )
        }

        // Sets personalTeamUpdate on the shared eventViewModel and then calls the base fragment's
        // onLoadRetry.
        viewModel.kickMemberSuccess.observe(viewLifecycleOwner) {
            eventViewModel.personalTeamUpdate.value = true
            onLoadRetry()
        }

        // Any value other than 0 to 3 leaves the button as it is. Because inviteAssistantBtnEnable
        // makes the button visible again, only status 2 keeps it hidden.
        viewModel.assistantStatus.observe(viewLifecycleOwner) {
            when (it) {
                0, 3 -> {
                    inviteAssistantBtnEnable(true)
                }
                1 -> {
                    inviteAssistantBtnEnable(false)
                }
                2 -> {
                    requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Positions 0 and 2 are first switched back on, because a previous load may have switched them
     * off. Only the positions that get an extra row are then switched off. For example,
     * [A(assistant), B, C] becomes [TeamMember(5), A, TeamMember(6), B, C] with 0 and 2 off, so A
     * at position 1 can still be kicked. [B, C] becomes [TeamMember(6), B, C] with only 0 off. An
     * empty list gives just [TeamMember(6)].
     */
    private fun getMemberList(list: List<TeamMember>): List<TeamMember> {
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).setSwipeItemMenuEnabled(0,true)
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).setSwipeItemMenuEnabled(2,true)
        val (assistant, staff) = list.partition { it.isAssistant() }
        // Only a list with exactly one assistant takes the else branch.
        val assistantMember = assistant.singleOrNull()
        val staffList = staff.toMutableList()

        if (assistantMember == null) {
            // 无助理

            staffList.add(0, TeamMember(6))
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).setSwipeItemMenuEnabled(0,false)
            // The status is fetched only when no assistant is listed; with an assistant the button
            // is hidden directly and no request is made.
            viewModel.loadAssistantStatus()
        } else {
            // 有助理

            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).visibility = View.GONE
            staffList.add(0, TeamMember(5))
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).setSwipeItemMenuEnabled(0,false)
            staffList.add(1, assistantMember)

            staffList.add(2, TeamMember(6))
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).setSwipeItemMenuEnabled(2,false)
        }

        return staffList
    }

    /**
     * The button is made visible in both cases. Enabled uses a white background with
     * primary-colour stroke and text. Disabled uses tint-colour background and stroke with white
     * text.
     */
    private fun inviteAssistantBtnEnable(isEnable: Boolean) {
        requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).visibility = View.VISIBLE

        if (isEnable) {
            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).isEnabled = true

            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).setStrokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        } else {
            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).isEnabled = false

            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTintText
                )
            )
            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).setStrokeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTintText
                )
            )
            requireView().findViewById<RoundButton>(R.id.inviteAssistantBtn).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    companion object {
        /**
         * Navigates to this screen through the NavController instead of returning a fragment
         * instance.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_PersonalTeamMemberFragment)
        }
    }

}
