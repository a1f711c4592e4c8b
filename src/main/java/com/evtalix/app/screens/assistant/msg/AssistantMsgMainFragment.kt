/*
 * Builds the assistant's message list from the inherited conversation list plus a header row for
 * the latest system notice. Deleting a chat records its group id and the current time in shared
 * preferences under one key. That stored list is read back in initData and handed to the view
 * model as deleteChats. Tapping a conversation opens either a consultation chat or a doctor chat.
 * The notice header is filled from two view model LiveData streams: the plain latest notice, or,
 * when that notice is unread, the last unread notice fetched in its place.
 */
package com.evtalix.app.screens.assistant.msg

import android.widget.TextView
import androidx.core.view.isVisible
import com.evtalix.app.R
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.nav
import com.evtalix.app.im.chat.AssistantDoctorChatFragment
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.screens.msg.notice.NoticeListFragment
import com.evtalix.app.ui.fragment.IMMessageFragment
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ChatDeleteInfo
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Date
import java.util.LinkedList

class AssistantMsgMainFragment :
    IMMessageFragment<AssistantMsgMainViewModel>() {
    override fun initViewModel(): AssistantMsgMainViewModel = AssistantMsgMainViewModel()

    /**
     * Set only when the header is first built in initView. The observers in initData write to
     * these fields, so the header must exist before any notice data arrives.
     */
    private lateinit var tvUnread: UnreadCountTextView
    private lateinit var tvDate: TextView
    private lateinit var tvContent: TextView

    override fun initView() {
        super.initView()
        // Back from a pushed page the view (and its header) is the same one, so it is added once.
        if (mAdapter.hasHeaderLayout()) return
        val headerView = mAdapter.addHeadView(
            R.layout.item_header_system_message,
            view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        )
        tvUnread = headerView.findViewById(R.id.tvUnread)
        tvDate = headerView.findViewById(R.id.tvDate)
        tvContent = headerView.findViewById(R.id.tvContent)

        headerView.setOnClickListener {
            NoticeListFragment.newInstance(nav())
        }

        // Only views with these ids reach the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.conversation_item_box,
            R.id.btnDelete
        )

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.btnDelete -> {
                    val list =
                        SharedPreferenceUtils.getListData(
                            pre,
                            "delete_list_ass",
                            ChatDeleteInfo::class.java
                        ) ?: LinkedList()
                    // Drop any earlier delete record for this group before storing a fresh one
                    for (i in list) {
                        // For stored records [A, B], deleting group A again leaves [B] here, then
                        // [B, A] with the new time after the add below.
                        if (i.id == item.imGroupId) {
                            list.remove(i)
                            break
                        }
                    }
                    val data = ChatDeleteInfo()
                    data.id = item.imGroupId
                    data.time = Date().time
                    list.add(data)
                    SharedPreferenceUtils.putListData(pre, "delete_list_ass", list)
                    // The view model gets the same list object that was just saved, so its copy
                    // stays in step with preferences.
                    viewModel.deleteChats = list
                    mAdapter.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }

                R.id.conversation_item_box -> {
                    val id = item.conversationId
                    if (id != null) {
                        // A consultation chat opens by its consultation id (item.id) and stops there.
                        // Any other chat opens by user id. Items without a conversation id open nothing.
                        if (item.isConversationChat()) {
                            ConsultationChatFragment.newInstance(
                                nav(), item.id
                            )
                            return@setOnItemChildClickListener
                        }
                        AssistantDoctorChatFragment.newInstance(
                            nav(),
                            item.userId
                        )
                    }
                }
            }

        }
    }

    override fun initData() {
        super.initData()
        viewModel.systemMessageData.observe(viewLifecycleOwner) {
            // An unread latest notice is not shown directly. The fetch result arrives through
            // unReadSystemNoticeData, and the observer below fills the header from it.
            if (it.isUnRead) {
                viewModel.getLastUnReadSystemNotice()
            } else {
                tvDate.text = it.realSendTime
                tvContent.text = it.content
                tvUnread.isVisible = it?.isUnRead?:false
            }

        }
        viewModel.unReadSystemNoticeData.observe(viewLifecycleOwner) {
            tvDate.text = it.realSendTime
            tvContent.text = it.content
            tvUnread.isVisible = it?.isUnRead?:false
        }
        // Restores the deleted-chat records saved by earlier deletions, or an empty list when none
        // are stored.
        val list =
            SharedPreferenceUtils.getListData(
                pre,
                "delete_list_ass",
                ChatDeleteInfo::class.java
            )
                ?: LinkedList()
        viewModel.deleteChats = list
    }


}
