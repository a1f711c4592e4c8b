/*
 * Shows one work team's details and member list, and gives extra controls to the team's owner.
 * Arguments supply the team id and an owner flag, which are stored on the view model before the
 * views are built. Those values decide which toolbar menu, swipe actions and member buttons are
 * set up. Results arrive through three LiveData observers: the team detail fills the views, a kick
 * result removes a row, and a member type result flips that row locally. After a kick or a type
 * change, the shared eventViewModel.workTeamUpdate flag is raised so other screens can react.
 */
package com.evtalix.app.screens.team.work

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.TeamMember
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.team.invite.InviteMemberFragment
import com.evtalix.app.screens.team.work.consultation.TeamConsultationListFragment
import kotlinx.android.synthetic.main.fragment_work_team_detail.*

class WorkTeamDetailFragment: BaseVmFragment<WorkTeamViewModel>() {
    val mAdapter by lazy { WorkTeamMemberAdapter() }
    override val viewLoadType = ViewLoadType.ResumeLoad

    override fun initBundle(arguments: Bundle?) {
        arguments?.run {
            viewModel.teamId = getString("teamId")
            // getBoolean returns false when the key is absent, so a missing flag opens the
            // non-owner view.
            viewModel.isOwner = getBoolean("is_own")

        } ?: let {
            // Without arguments there is no team id to show, so the screen closes at once.
            nav().navigateBack()
        }
    }

    override fun initViewModel(): WorkTeamViewModel {
        return WorkTeamViewModel()
    }

    override fun initView() {
        toolbar.initBack(
            if (viewModel.isOwner) "我的团队"
            else "团队详情",
            mainTitle, nav()
        )

        if (viewModel.isOwner){
            toolbar.inflateMenu(R.menu.update_menu)
            // The listener returns true for any menu item, so every click counts as handled, even
            // ids other than item_update.
            toolbar.setOnMenuItemClickListener {
                when(it.itemId){
                    R.id.item_update ->{
                        WorkTeamAddOrUpdateFragment.newInstance(nav(), viewModel.teamId)
                    }
                }
                true
            }
        }
        // Non-owners get no price, owner section or invite button.
        if (!viewModel.isOwner){
            linPrice.visibility = View.GONE
            linOwner.visibility = View.GONE
            addMember.visibility = View.GONE
        }

        if (viewModel.isOwner){
            // The delete callback gets an adapter position. getItemOrNull skips positions outside
            // the list, and the same position is passed to kickMember.
            swipeRecyclerView.initItemMenu(onDeleteListener = {
                mAdapter.getItemOrNull(it)?.let { data->
                    showConfirmDialog("是否踢出该成员？", positiveAction = {
                        viewModel.kickMember(it, data.memberId)
                    })
                }
            })
        }
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)

        if (viewModel.isOwner){
            mAdapter.apply {
                addChildClickViewIds(R.id.tvDoctor, R.id.tvExpertDoctor)
                // A tvDoctor tap makes the member an expert, and a tvExpertDoctor tap makes them
                // an ordinary doctor. Each change waits for confirmation in a dialog.
                setOnItemChildClickListener { _, view, position ->
                    val data = getItem(position)
                    when(view.id){
                        R.id.tvDoctor->{
                            showConfirmDialog("是否设置为领航专家？", positiveAction = {
                                viewModel.updateMemberType(position,  data.memberId, isExpert = true)
                            })
                        }
                        R.id.tvExpertDoctor->{
                            showConfirmDialog("是否设置为普通医生？", positiveAction = {
                                viewModel.updateMemberType(position,  data.memberId, isExpert = false)
                            })
                        }
                    }
                }
            }

        }
        addMember.setOnClickListener {
            nav().apply {
                InviteMemberFragment.newInstance(this, viewModel.teamId)
            }
        }
        tvPatientMore.setOnClickListener {
            // A null teamId makes this tap do nothing.
            viewModel.teamId?.let {  teamId->
                TeamConsultationListFragment.newInstance(nav(), teamId)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.teamDetail.observe(viewLifecycleOwner){ teamDetail->
            //隐藏温馨提示
            tvTeamHint.isVisible = teamDetail.isInService() == false
            //团队名字
            tvTeamName.text = teamDetail.teamName
            //团队介绍
            tvTeamInfo.text= teamDetail.introduce
            //团队价格
            tvPrice.text= teamDetail.getPriceStr()
            //服务中患者
            tvPatientNumber.text= teamDetail.servicePatientCount
            // ownerExpertView runs only for the owner's row, because || short-circuits on other
            // members. It fills tvIsExpert and returns false, which drops the owner from the list.
            // For example, members [owner A, B] show only B, and tvIsExpert reflects A.
            mAdapter.setList(teamDetail.memberList.filter { it.memberId != teamDetail.owner.account.id || ownerExpertView(it) })
        }
        viewModel.kickMemberSuccess.observe(viewLifecycleOwner){
            //只剩最后一人时通知刷新并返回
            if (mAdapter.data.size>1) mAdapter.removeAt(it)
            else {
                eventViewModel.workTeamUpdate.value = true
                nav().navigateBack()
            }
        }
        viewModel.memberTypeSuccess.observe(viewLifecycleOwner) { updatePosition->
            eventViewModel.workTeamUpdate.value = true
            mAdapter.getItem(updatePosition).apply {
                // The type is toggled locally instead of reloading: 2 becomes 1, and any other
                // value becomes 2.
                this.memberType = if (memberType != 2)2 else 1
                mAdapter.setData(updatePosition, this)
            }
        }
    }

    /**
     * 显示负责人是否为专家，返回 false 使负责人不出现在成员列表中
     */
    private fun ownerExpertView(data: TeamMember): Boolean{
        // Sets the owner's expert label to "是" (yes) or "否" (no) as a side effect of the list
        // filter.
        tvIsExpert.text = if (data.isExpert()) "是" else "否"
        return false
    }

    override fun onLoadRetry() {
        viewModel.getTeamDetail()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_work_team_detail
    }

    companion object{
        /**
         * Navigates directly and returns nothing. isOwner defaults to false, so callers must pass
         * true to open the owner view.
         */
        fun newInstance(nav: NavController, teamId: String, isOwner: Boolean = false){
            Bundle().apply {
                putString("teamId", teamId)
                putBoolean("is_own", isOwner)
                nav.navigateAction(R.id.action_to_WorkTeamDetailFragment, this)
            }
        }
    }
}
