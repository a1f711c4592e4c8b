/*
 * Screen that creates a team or edits one, depending on whether a teamId arrived in the arguments.
 * In create mode the member list is shown: members arrive from TeamInviteEvent results, can be
 * removed by swipe menu, and have memberType toggled between 1 and 2 after a confirmation dialog.
 * In edit mode the member list is hidden, and the view model's teamDetail and doctorService fill
 * the form and the price range. Submitting validates name, introduction and price, sends one
 * WorkTeamReq, and on teamSuccess flags workTeamUpdate, shows a toast and navigates back.
 */
package com.evtalix.app.screens.team.work

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.checkLength
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.TeamInviteMember
import com.evtalix.app.model.data.TeamMember
import com.evtalix.app.model.event.TeamInviteEvent
import com.evtalix.app.model.request.MemberId
import com.evtalix.app.model.request.WorkTeamReq
import com.evtalix.app.screens.team.invite.InviteMemberFragment
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class WorkTeamAddOrUpdateFragment : BaseVmFragment<WorkTeamViewModel>() {

    /**
     * Holds the chosen members; its data is both the exclusion list passed to the invite screen
     * and the member list sent on submit.
     */
    val mAdapter by lazy { WorkTeamMemberAdapter() }

    override fun onCreate(): Int = R.layout.fragment_work_team_create_update

    override fun initBundle(arguments: Bundle?) {
        arguments?.run {
            // Without a "teamId" key the view model's teamId stays null, which newInstance
            // produces when creating a team.
            viewModel.teamId = getString("teamId")
        }
    }

    override fun initViewModel(): WorkTeamViewModel = WorkTeamViewModel()

    override fun initView() {
        // The title is "创建团队" in create mode and "编辑团队" otherwise.
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack(
            if (viewModel.isTeamCreate()) "创建团队" else "编辑团队",
            requireView().findViewById(R.id.mainTitle),
            nav()
        )

        if (viewModel.isTeamCreate()) {
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).apply {
                // getItemOrNull skips a position that no longer holds an item, so the removal only
                // runs for an existing row.
                initItemMenu({ pos ->
                    mAdapter.getItemOrNull(pos)?.run {
                        mAdapter.removeAt(pos)
                    }
                })
                initNoMore(bindAdapter = mAdapter)
            }

            mAdapter.run {
                addChildClickViewIds(R.id.tvDoctor, R.id.tvExpertDoctor)
                // Both labels run the same toggle; only the dialog text differs. A memberType of 2
                // becomes 1 and any other value becomes 2, and setData rebinds that row.
                setOnItemChildClickListener { adapter, view, pos ->
                    val item = getItem(pos)
                    when (view.id) {
                        R.id.tvDoctor -> {
                            //设置成普通医生，或者领衔专家
                            showConfirmDialog("是否设置为领衔专家？", positiveAction = {
                                setData(pos, item.apply {
                                    this.memberType = if (this.memberType == 2) 1 else 2
                                })
                            })
                        }
                        R.id.tvExpertDoctor -> {
                            showConfirmDialog("是否设置为普通医生？", positiveAction = {
                                setData(pos, item.apply {
                                    this.memberType = if (this.memberType == 2) 1 else 2
                                })
                            })
                        }
                    }
                }
            }

        } else {
            // The list is only hidden; the addMember listener below is still set in this mode.
            requireView().findViewById<LinearLayout>(R.id.linMembers).visibility = View.GONE
        }



        requireView().findViewById<ImageView>(R.id.addMember).setOnClickListener {
            // Sends the ids of the current members, collected in adapter order.
            InviteMemberFragment.newInstance(nav(), memberIds = mAdapter.data.mapTo(ArrayList()) {
                it.memberId
            })
        }

        // Makes the bottom container visible and turns its button into the submit action.
        requireView().findViewById<RoundButton>(R.id.btnBottom).apply {
            requireView().findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE
            text = "提交"
            setOnClickListener {
                addOrUpdateTeam()
            }
        }
    }


    override fun initData() {
        super.initData()

        // Fills the three text fields from the loaded detail, with the price shown in yuan through
        // getPriceYuan.
        viewModel.teamDetail.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EditText>(R.id.etTeamName).setText(it.teamName)
            requireView().findViewById<EditText>(R.id.etTeamInfo).setText(it.introduce)
            requireView().findViewById<EditText>(R.id.etPrice).setText(it.getPriceYuan())


            // singleOrNull yields null when no member or more than one member matches the owner's
            // account id, and in that case the checkbox keeps its current state.
            val isExpert = it.memberList.singleOrNull() { item ->
                item.memberId == it.owner.account.id
            }

            isExpert?.run {
                requireView().findViewById<CheckBox>(R.id.cbIsExpert).apply {
                    isChecked = this@run.isExpert()
                }
            }

        })

        viewModel.doctorService.observe(viewLifecycleOwner, Observer {

            requireView().findViewById<TextView>(R.id.tvPriceRange).apply {
                // Shows the range from levelVO's minimum and maximum yuan values, for example
                // "价格区间：10-50元".
                text = "价格区间：${it.levelVO?.minValYuan}-${it.levelVO?.maxValYuan}元"
            }

        })

        // Sets the shared workTeamUpdate flag, shows a toast that depends on the mode, and pops
        // this screen.
        viewModel.teamSuccess.observe(viewLifecycleOwner, Observer {
            eventViewModel.workTeamUpdate.value = true
            RxToast.success(if (viewModel.isTeamCreate()) "团队创建成功" else "团队更新成功")
            nav().navigateBack()
        })

        // Observed for the fragment's life: the event is posted while this screen's view is gone.
        LiveEventBus.get(TeamInviteEvent::class.java).observe(this, Observer {
            // The invite result replaces the member list. Every doctor is reset to memberRole 1
            // and memberType 1, so earlier role changes are lost.
            checkMembers(it.doctorList)
        })
    }

    /**
     * Reloads both the team detail and the price range. Each one reports through its own observer
     * in initData.
     */
    override fun onLoadRetry() {
        viewModel.getTeamDetail()
        viewModel.getPriceRange()
    }

    private fun checkMembers(doctorList: List<TeamInviteMember>) {
        mAdapter.setList(doctorList.mapTo(ArrayList<TeamMember>()) {
            TeamMember(
                it.account,
                it.job,
                it.jobValue,
                it.hospital,
                it.department,
                memberRole = 1,
                memberType = 1
            )
        })

    }

    /**
     * Validates the fields in order: name with bounds 1 to 20, introduction with bounds 1 to 200,
     * and price with bounds 1 to 6. The first null or blank result stops the submit.
     */
    private fun addOrUpdateTeam() {
        val teamName = requireView().findViewById<EditText>(R.id.etTeamName).checkLength("团队名称", 1, 20)
        if (teamName.isNullOrBlank()) {
            return
        }

        val teamInfo = requireView().findViewById<EditText>(R.id.etTeamInfo).checkLength("团队介绍", 1, 200)
        if (teamInfo.isNullOrBlank()) {
            return
        }

        val priceStr = requireView().findViewById<EditText>(R.id.etPrice).checkLength("咨询价格", 1, 6)
        if (priceStr.isNullOrBlank()) {
            return
        }

        val isExpert = requireView().findViewById<CheckBox>(R.id.cbIsExpert).isChecked

        val price = priceStr!!.toDouble()

        // Converts yuan to integer hundredths; "12.5" becomes 1250. Rounds to the nearest
        // hundredth.
        val priceInt = Math.round(price * 100).toInt()

        // Six price characters at most, such as "999999", give 99999900, which is still within Int
        // range. Each member is sent as its isExpert() flag plus its memberId.
        viewModel.addOrUpdateTeam(
            WorkTeamReq(
                teamName,
                teamName,
                teamInfo,
                isExpert,
                priceInt,
                mAdapter.data.mapTo(ArrayList()) {
                    MemberId(it.isExpert(), it.memberId)
                }
            )
        )

    }


    companion object {
        /**
         * Omitting teamId leaves the bundle empty, which opens the screen in create mode.
         */
        fun newInstance(nav: NavController, teamId: String? = null) {//主队伍id，创建时不需要传
            val bundle = Bundle().apply {
                teamId?.run {
                    putString("teamId", this)
                }
            }
            nav.navigateAction(R.id.action_to_WorkTeamAddOrUpdateFragment, bundle)
        }
    }
}
