/*
 * Shows the message home page: a header with three notice rows (system, group invitation,
 * prescription consultation) above a list of IM conversations. initView binds the header and list
 * clicks, then calls loadNotice. loadNotice hands the locally stored list of deleted chats to the
 * view model and asks it for the latest notices. The same reload runs when the page is shown
 * again, when the fragment is unhidden, and whenever a new system message arrives. initData
 * connects the view model's LiveData to the page: one observer reacts to incoming messages, and
 * three others fill the matching header rows.
 */
package com.evtalix.app.screens.msg

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evtalix.app.R
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.nav
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.model.im.ChatSystemInfo
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.msg.notice.NoticeListFragment
import com.evtalix.app.ui.fragment.IMMessageFragment
import com.tamsiree.rxkit.TLog
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ChatDeleteInfo
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Date
import java.util.LinkedList

class MsgMainFragment : IMMessageFragment<MsgMainViewModel>() {
    /**
     * Each group of three views belongs to one header row. The unread badge is shown only when
     * that row's latest notice is unread.
     */
    private lateinit var tvSystemUnread: UnreadCountTextView
    private lateinit var tvSystemDate: TextView
    private lateinit var tvSystemContent: TextView

    private lateinit var tvGroupUnread: UnreadCountTextView
    private lateinit var tvGroupDate: TextView
    private lateinit var tvGroupContent: TextView

    private lateinit var tvPrescriptionUnread: UnreadCountTextView
    private lateinit var tvPrescriptionDate: TextView
    private lateinit var tvPrescriptionContent: TextView

    override fun initViewModel(): MsgMainViewModel {
        return MsgMainViewModel()
    }

    override fun initView() {
        super.initView()
        // The header's lateinit views are bound here. They must be bound before any unread
        // observer in initData fires, or reading them throws UninitializedPropertyAccessException.
        // Back from a pushed page the view (and its header) is the same one, so it is added once.
        if (!mAdapter.hasHeaderLayout()) mAdapter.addHeadView(
            R.layout.list_header_dotcor_notice,
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        ).apply {
            tvSystemUnread = findViewById(R.id.tvSystemUnread)
            tvSystemDate = findViewById(R.id.tvSystemDate)
            tvSystemContent = findViewById(R.id.tvSystemContent)
            findViewById<LinearLayout>(R.id.linSystemUnread).setOnClickListener {
                // The second argument is 0 from the system row, 1 from the group row and 2 from
                // the prescription row.
                NoticeListFragment.newInstance(this@MsgMainFragment.nav(), 0)
            }
            tvGroupUnread = findViewById(R.id.tvGroupUnread)
            tvGroupDate = findViewById(R.id.tvGroupDate)
            tvGroupContent = findViewById(R.id.tvGroupContent)
            findViewById<LinearLayout>(R.id.linGroupUnread).setOnClickListener {
                NoticeListFragment.newInstance(this@MsgMainFragment.nav(), 1)
            }
            tvPrescriptionUnread = findViewById(R.id.tvPrescriptionUnread)
            tvPrescriptionDate = findViewById(R.id.tvPrescriptionDate)
            tvPrescriptionContent = findViewById(R.id.tvPrescriptionContent)
            findViewById<LinearLayout>(R.id.linPrescriptionUnread).setOnClickListener {
                NoticeListFragment.newInstance(this@MsgMainFragment.nav(), 2)
            }
        }
        mAdapter.apply {
            // Registering these ids is what lets setOnItemChildClickListener receive taps on the
            // item box and on its delete button.
            addChildClickViewIds(R.id.conversation_item_box, R.id.btnDelete)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.conversation_item_box -> {
                        // The chat opens by the consultation id its group carries (item.id), not by the
                        // IM conversation id ("group_" + IM group id).
                        ConsultationChatFragment.newInstance(this@MsgMainFragment.nav(), item.id)
                    }
                    R.id.btnDelete -> {
                        // Reads the deleted-chat list stored under "delete_list". When nothing is
                        // saved yet, an empty LinkedList is used instead.
                        var listData =
                            SharedPreferenceUtils.getListData(pre, "delete_list", ChatDeleteInfo::class.java)
                        if (listData == null) {
                            listData = LinkedList<ChatDeleteInfo>()
                        }
                        // Drops any earlier entry for this group, so each IM group id appears only
                        // once. The break is needed because removing from the list while iterating
                        // it would throw ConcurrentModificationException on the next step.
                        for (i in listData) {
                            if (i.getId() == item.imGroupId) {
                                listData.remove(i)
                                break
                            }
                        }
                        // The new entry stores the deletion time in epoch milliseconds. For
                        // example, deleting group A twice leaves one entry for A, holding the
                        // later time.
                        val info = ChatDeleteInfo()
                        info.setId(item.imGroupId)
                        info.setTime(Date().time)
                        listData.add(info)
                        SharedPreferenceUtils.putListData(pre, "delete_list", listData)

                        // The updated list is both saved and handed to the view model, matching
                        // what loadNotice does, before the row is dropped from the adapter.
                        viewModel.deleteChats = listData
                        removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            }
        }
        TLog.d("最近的消息:初始化调用")
        loadNotice()
    }

    override fun loadNotice() {
        // Reads the list from preferences on every reload, so entries written by the delete button
        // are picked up. A missing list becomes empty. The view model gets this list before
        // getLastNotice is called.
        var listData = SharedPreferenceUtils.getListData(pre, "delete_list", ChatDeleteInfo::class.java)
        if (listData == null) {
            listData = LinkedList<ChatDeleteInfo>()
        }
        viewModel.deleteChats = listData
        viewModel.getLastNotice()
    }

    /**
     * Handles later visibility only; the first load already happens at the end of initView.
     */
    override fun onVisibleExceptFirst(viewLoadType: ViewLoadType) {
        super.onVisibleExceptFirst(viewLoadType)
        TLog.d("最近的消息:页面切换返回调用")
        loadNotice()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Every incoming message reloads the notices. The branches differ only in their follow-up.
        // A consultation-finished message in the prescription or general branch publishes targetId
        // to appChatViewModel. An order-created or order-cancelled message in the general branch
        // also requests getDoctorConversationOrder(true). The group-invitation check comes first,
        // so a message flagged as both group invitation and prescription takes the invitation
        // branch.
        viewModel.systemMessageData.observe(viewLifecycleOwner, Observer { data: ChatSystemInfo ->
            data.run {
                if (isGroupInvited) {  //群组邀请
                    TLog.d("最近的消息:获取最新的一条被邀请通知调用")
                    loadNotice()
                } else if (isConversationMedicinal) {   //开药咨询通知
                    TLog.d("最近的消息:获取最新的一条开药咨询通知调用")
                    loadNotice()
                    if (isConsultationFinish) {
                        appChatViewModel.getConsultationFinishedData().value = targetId
                    }
                } else {    //通知
                    TLog.d("最近的消息:获取最新的一条系统通知通知调用")
                    loadNotice()
                    if (isConversationOrderToCreate || isConsultationOrderCancel) {
                        appChatViewModel.getDoctorConversationOrder(true)
                    }
                    if (isConsultationFinish) {
                        appChatViewModel.getConsultationFinishedData().value = targetId
                    }
                }
            }
        })

        // These observers may receive null. The row functions then hide the badge and clear the
        // date and content text.
        viewModel.unReadOtherSystemNoticeData.observe(viewLifecycleOwner, Observer { data: ChatSystemInfo? ->
            showSystemNoticeView(data)
        })
        viewModel.unReadMedicinalConversationNoticeData.observe(viewLifecycleOwner, Observer { data: ChatSystemInfo? ->
            showMedicinalConversationNoticeView(data)
        })
        viewModel.unReadGroupInvitedNoticeData.observe(viewLifecycleOwner, Observer { data: ChatSystemInfo? ->
            showGroupInvitedNoticeView(data)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showSystemNoticeView(item: ChatSystemInfo?) {
        tvSystemUnread.visibility =
            if (item?.isUnRead == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        tvSystemDate.text = item?.realSendTime
        tvSystemContent.text = item?.content
    }


    @SuppressLint("SetTextI18n")
    private fun showMedicinalConversationNoticeView(item: ChatSystemInfo?) {
        tvPrescriptionUnread.visibility =
            if (item?.isUnRead == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        tvPrescriptionDate.text = item?.realSendTime
        tvPrescriptionContent.text = item?.content
    }

    @SuppressLint("SetTextI18n")
    private fun showGroupInvitedNoticeView(item: ChatSystemInfo?) {
        tvGroupUnread.visibility =
            if (item?.isUnRead == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        tvGroupDate.text = item?.realSendTime
        tvGroupContent.text = item?.content

    }

    /**
     * Reloads the notices only when the fragment becomes shown again, not when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadNotice()
        }
    }
}
