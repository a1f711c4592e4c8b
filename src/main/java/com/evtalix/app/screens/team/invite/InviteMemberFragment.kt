/*
 * Shows a searchable, paged list of doctors that can be invited into a team, working in one of two
 * modes depending on whether a team id was passed. newInstance packs the team id, already-selected
 * ids and personal-team flag into a bundle, and initBundle copies them into the view model before
 * initView reads isTeamExist. Without a team id, the toolbar's complete item posts the ticked
 * doctors as a TeamInviteEvent and goes back. A row's invite button instead asks the view model
 * directly, and inviteSuccess marks that row. Refresh, load-more and search all reload through the
 * view model, whose listData feeds the adapter.
 */
package com.evtalix.app.screens.team.invite

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.ext.FAG
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.search
import com.evtalix.app.model.data.TeamInviteMember
import com.evtalix.app.model.event.TeamInviteEvent
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.ArrayList

/**
 * 邀请成员
 */
class InviteMemberFragment :
    BaseRefreshFragment<InviteMemberViewModel, TeamInviteMember>() {
    val mAdapter by lazy { InviteMemberAdapter() }
    override fun initBundle(arguments: Bundle?) {
        // With no arguments the view model keeps its defaults, so teamId stays null and the screen
        // runs in selection mode.
        if (arguments == null) return
        viewModel.isPersonalTeam = arguments.getBoolean("is_own")
        viewModel.teamId = arguments.getString("teamId")
        // The "data" ids are ones already chosen; initView hands them to the adapter as its
        // initial checked set.
        viewModel.checkedPosition = arguments.getStringArrayList("data")
    }

    override fun initViewModel(): InviteMemberViewModel {
        return InviteMemberViewModel()
    }

    override fun initView() {
        initToolbar("邀请成员")
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The complete menu is added only when teamId is null or blank.
        if (!viewModel.isTeamExist) {
            toolbar.inflateMenu(R.menu.complete_menu)
            toolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.item_compelte) {
                    checkedDoctorList()
                }
                true
            }
        }

        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefreshLayout.init { viewModel.refresh() }
        val swipeRecyclerView =
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initLoadMore(bindAdapter = mAdapter) { viewModel.loadMore() }
        val mAdapter = mAdapter
        mAdapter.isTeamExist = viewModel.isTeamExist
        // Preselected entries must be account ids, because the checkbox handler below toggles by
        // account id.
        viewModel.checkedPosition?.let { mAdapter.checkedPosition = it as MutableList<String> }
        // This callback only logs the count; the selection itself is read later by
        // checkedDoctorList.
        mAdapter.onChecked { _, _, _ ->
            TLog.d(
                mAdapter.FAG,
                "已选择 " + mAdapter.checkedCount + "/" + mAdapter.data.size
            )
        }
        // Only these two child views reach the click listener below.
        mAdapter.addChildClickViewIds(R.id.cbDoctor, R.id.tvInvite)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val localDoctor = mAdapter.getItem(position)
            when (view.id) {
                R.id.cbDoctor -> {
                    // The checked state is keyed by the doctor's account id, not by row position.
                    mAdapter.setChecked(
                        localDoctor.account.id,
                        !mAdapter.isChecked(localDoctor.account.id)
                    )
                }

                R.id.tvInvite -> {
                    val inviteMember = mAdapter.getItem(position)
                    // Rows that are no longer uninvited ignore the tap, so no second invite is
                    // sent from here.
                    if (!inviteMember.isUninvited) {
                        return@setOnItemChildClickListener
                    }
                    showConfirmDialog("是否确认邀请该医生", positiveAction = {
                        viewModel.inviteDoctor(position, inviteMember.account.id)
                    })
                }
            }
        }
        // The search box lives in a header view of the recycler, so it scrolls with the list.
        val editText = mAdapter.addHeadView(R.layout.layout_user_search, swipeRecyclerView)
            .findViewById<AppCompatEditText>(com.doctor.stone.R.id.searchEdit)
        editText.search("请输入医生名称搜索") {
            // The text is stored before onLoadRetry so that the reload's request carries it.
            viewModel.searchStr = it
            onLoadRetry()
        }

    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            // Each list result is passed with both the refresh layout and the recycler to
            // loadListDataResult.
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
        viewModel.inviteSuccess.observe(viewLifecycleOwner) {
            // inviteSuccess carries the adapter position; the item at that index gets setInvite
            // and is written back to the same index so that row redraws.
            mAdapter.setData(it, mAdapter.getItem(it).apply { setInvite() })
        }
    }

    /**
     * 确定选择的医生数据
     */
    private fun checkedDoctorList() {
        val checkedDataList = mAdapter.getCheckedDataList()
        // An empty selection only shows a warning; nothing is posted and the screen stays open.
        if (checkedDataList.isNullOrEmpty()) {
            RxToast.warning("请选择成员")
            return
        }
        // The checked data and teamId go out on the event bus, not as a navigation result, so
        // subscribers to TeamInviteEvent receive them.
        LiveEventBus.get(TeamInviteEvent::class.java).post(
            TeamInviteEvent(
                checkedDataList.toMutableList(),
                viewModel.teamId
            )
        )
        nav().navigateBack()
    }


    companion object {
        /**
         * Despite its name, this navigates straight to the screen and returns nothing.
         */
        fun newInstance(
            nav: NavController,
            teamId: String? = null,
            memberIds: List<String>? = null,
            isPersonalTeam: Boolean = false
        ) {
            val bundle = Bundle()
            bundle.putBoolean("is_own", isPersonalTeam)
            // When teamId is null the key is left out, so initBundle reads null and the screen
            // opens in selection mode.
            if (teamId != null) {
                bundle.putString("teamId", teamId)
            }
            // The cast requires memberIds to be an ArrayList; any other List type throws
            // ClassCastException.
            memberIds?.let { bundle.putStringArrayList("data", it as ArrayList<String>) }
            nav.navigateAction(R.id.action_to_InviteMemberFragment, bundle)
        }

    }
}
