/*
 * Shows a paged list of system notices. Depending on its flags, tapping a row marks it read, opens
 * another screen, accepts or rejects a team invitation, or starts a consultation. The notice type
 * comes from the "id" argument and is stored on the view model in initBundle, which initView
 * relies on for the title and toolbar menu. Swipe-to-refresh and load-more call the view model,
 * and initData passes listData results to the adapter. Single-row changes arrive through
 * itemDataPosition and replace just that row.
 */
package com.evtalix.app.screens.msg.notice

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.ConsultationId
import com.evtalix.app.model.im.ChatSystemInfo
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.screens.article.material.MaterialMainFragment
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.followPackage.main.FollowPackageMainFragment
import com.evtalix.app.screens.myClinic.PublicCasePoolFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class NoticeListFragment(
) : BaseRefreshFragment<NoticeListViewModel, ChatSystemInfo>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy { NoticeAdapter() }

    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            // Bundle.getInt returns 0 when "id" is absent, so a bundle without that key still sets
            // type to 0.
            viewModel.type = it.getInt("id")
        }
    }

    override fun initViewModel() = NoticeListViewModel()

    override fun initView() {
        initToolbar(viewModel.getTitle())

        viewModel.type?.let { type ->
            if (type == 0) {
                //类型为0时显示全部已读菜单
                requireView().findViewById<Toolbar>(R.id.toolbar).run {
                    // the page keeps its view when it comes back
                    menu.clear()
                    // Inflating after menu.clear keeps a single clear item. Without the clear,
                    // each return to the page would add another copy.
                    inflateMenu(R.menu.clear_menu)
                    setOnMenuItemClickListener {
                        if (it.itemId == R.id.item_clear) {
                            viewModel.readAllMsg()
                        }
                        // Returning true reports every menu click as handled, not only item_clear.
                        true
                    }
                }
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter) {
                viewModel.loadMore()
            }

        mAdapter.apply {
            // Article and follow-up-package rows are marked read only while still unhandled, and
            // open their main screen only when the user is not an assistant. Any other row is
            // marked read only when isCanUpdateRead is set; it never navigates.
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                //如果是图文回复
                if (item.isArticleSuccess) {
                    if (item.isNotHandle){
                        //标为已读
                        viewModel.read(item.id, position)
                    }
                    if (!viewModel.isAssistant){
                        //跳转老板
                        MaterialMainFragment.newInstance(nav())
                    }
                } else if (item.isActivityFollowUpPackage || item.isFollowUpPackageSellOut) {//如果是创建了随访包，或者随访包售罄
                    if (item.isNotHandle){
                        //标为已读
                        viewModel.read(item.id, position)
                    }
                    if (!viewModel.isAssistant){
                        //跳转老板
                        FollowPackageMainFragment.newInstance(nav())
                    }
                } else {
                    if (item.isCanUpdateRead) {
                        viewModel.read(item.id, position)
                    }
                }

            }
            // The consultation id comes from another module's R class. Each id must be registered
            // here, or the child click listener below never sees clicks on it.
            addChildClickViewIds(R.id.tvReject, R.id.tvAccept, com.doctor.stone.R.id.tvConsultation)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.tvReject -> {
                        teamRejectJoin(item, position)
                    }
                    R.id.tvAccept -> {
                        teamAgreeJoin(item, position)
                    }
                    com.doctor.stone.R.id.tvConsultation -> {
                        toConsultation(item)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Each emission is handed to loadListDataResult together with the adapter and both list
        // views, so refresh and load-more results share one path.
        viewModel.listData.observe(viewLifecycleOwner) { resultState ->
            val data = resultState
            loadListDataResult(
                data,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
        // Updates one row in place rather than reloading the list. The item at the reported
        // position gets the new handleStatus, and setData swaps it back in at that position.
        viewModel.itemDataPosition.observe(viewLifecycleOwner) {
            val item = mAdapter.getItem(it.position)
            item.handleStatus = it.status
            mAdapter.setData(it.position, item)
        }
    }

    private fun teamAgreeJoin(item: ChatSystemInfo?, position: Int) {
        item?.let {
            // Notices that are already handled ignore the button. Only team invitations go on to
            // the confirm dialog.
            if (!it.isNotHandle) return
            if (it.isInvitedInGroup) {
                showConfirmDialog("是否同意加入该团队", positiveAction = {
                    //同意邀请
                    it.targetId?.let {
                        viewModel.teamJoinAccept(
                            it, item.id, position
                        )
                    }
                })
            }
        }
    }

    private fun teamRejectJoin(item: ChatSystemInfo?, position: Int) {
        item?.let {
            // Rejecting follows the same guards as accepting: the notice must be unhandled, be an
            // invitation and have a targetId.
            if (!it.isNotHandle) return
            if (it.isInvitedInGroup) {
                showConfirmDialog("是否拒绝加入该团队", positiveAction = {
                    //拒绝邀请
                    it.targetId?.let { tagId ->
                        viewModel.teamJoinRefuse(tagId, item.id, position)
                    }
                })

            }
        }
    }

    //去问诊
    private fun toConsultation(item: ChatSystemInfo?) {
        item?.let {
            if (!it.isNotHandle) return
            // An order that still has to be created opens the public case pool with the notice's
            // subModule, with no dialog. A conversation that needs confirmation asks first and
            // opens the chat only after a successful confirm.
            if (it.isConversationOrderToCreate) {
                //需要创建订单
                PublicCasePoolFragment.newInstance(nav(), item.subModule)
            } else if (it.isConversationWithConfirm) {
                //需要确认
                showConfirmDialog("是否咨询该患者", positiveAction = {
                    it.targetId?.let { targetId ->
                        viewModel.consultationConfirm(targetId, object : ResponseObserver<ConsultationId>{
                            override fun onSuccess(bean: ConsultationId) {
                                ConsultationChatFragment.newInstance(nav(), bean.consultationId)
                            }

                            override fun onFail(code: Int, msg: String) {
                                // A failed confirm only runs the default ResponseObserver
                                // handling, and no screen is opened.
                                super.onFail(code, msg)

                            }
                        })
                    }
                })
            }
        }
    }

    companion object {

        /**
         * With type null no bundle is passed, so initBundle leaves viewModel.type unchanged and
         * the clear menu is not added.
         */
        fun newInstance(nav: NavController, type: Int? = null) {
            nav.navigateAction(
                R.id.action_to_systemMsgFragment,
                type?.let { bundleOf("id" to it) },
            )
        }
    }
}
