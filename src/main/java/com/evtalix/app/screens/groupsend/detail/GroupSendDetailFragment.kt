/*
 * Shows the detail of one group-send message and lets the user delete it. A caller opens it
 * through newInstance, which puts the message id into the bundle under "id"; initBundle copies
 * that id into the view model. The view model publishes the loaded message through remindDetail,
 * which fills the text views and the recipient list. After a confirmed delete it posts to
 * delSuccess, which pops this screen.
 */
package com.evtalix.app.screens.groupsend.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.screens.patient.choose.PatientSelectAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class GroupSendDetailFragment : BaseVmFragment<GroupSendDetailViewModel>() {

    companion object {

        /**
         * Takes a NavController and not a Fragment: it navigates straight to this screen with the
         * id in the arguments.
         */
        fun newInstance(nav: NavController, groupMessageId: String) {
            val bundle = Bundle().apply {
                putString("id", groupMessageId)
            }
            nav.navigateAction(
                R.id.action_to_GroupSendDetailFragment,
                bundle
            )
        }
    }

    val mAdapter: PatientSelectAdapter by lazy {
        PatientSelectAdapter()
    }

    /**
     * The view model's groupMessageId is lateinit, so it must be set here before any request runs.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            viewModel.groupMessageId = bundle.getString("id").toString()
        } else {
            // With no arguments there is no message to show, so the screen leaves right away.
            nav().navigateBack()
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_group_send_detail
    }

    override fun initViewModel(): GroupSendDetailViewModel {
        return GroupSendDetailViewModel()
    }

    /**
     * Retrying reloads the detail with the groupMessageId already stored.
     */
    override fun onLoadRetry() {
        viewModel.getGroupMessageDetail()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            initBack("群发助手详情", requireView().findViewById<TextView>(R.id.mainTitle), nav())
            inflateMenu(R.menu.delete_menu)
            // The listener does not check which item was tapped, so any item in the delete menu
            // asks for confirmation. It returns true to mark the click as handled.
            setOnMenuItemClickListener {
                showConfirmDialog(
                    "是否确认删除",
                    positiveAction = {
                        viewModel.deleteGroupMessage()
                    }
                )
                true
            }
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).apply {
            initNoMore(bindAdapter = mAdapter)
        }
    }

    override fun initData() {
        super.initData()
        with(viewModel) {
            // Each emission replaces the whole screen: the content, the send time, the recipient
            // count (list.size) and the adapter list. A list of 3 recipients shows "3".
            remindDetail.observe(viewLifecycleOwner) {
                requireView().findViewById<TextView>(R.id.infoText).text = it.content
                requireView().findViewById<TextView>(R.id.dateText).text = it.sendTime
                val list = it.receiveUserList
                requireView().findViewById<TextView>(R.id.numberText).text = "${list.size}"
                mAdapter.setList(list)
            }

            // The value posted here is ignored. Only its arrival matters.
            delSuccess.observe(viewLifecycleOwner) {
                nav().navigateBack()
            }
        }
    }
}
