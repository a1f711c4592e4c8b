/*
 * Binds ChatSystemInfo notices into a multi-type RecyclerView list, with the layout for each row
 * picked by the item type registered in init. convert fills the title, date and content views
 * shared by every row, then dispatches on the view type to a helper for that type. The team helper
 * shows accept/reject buttons or a status label, and the consultation helper shows one action
 * button whose label depends on the order flags. Each helper takes its decisions from the item's
 * isNotHandle flag, which is also passed to readColor for each text view.
 */
package com.evtalix.app.screens.msg.notice

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.ext.getSystemMsg
import com.evtalix.app.ext.readColor
import com.evtalix.app.model.im.ChatSystemInfo

/**
 * Passes null as the initial data, so the list starts empty until items are supplied.
 */
class NoticeAdapter : BaseMultiItemQuickAdapter<ChatSystemInfo, BaseViewHolder>(null) {

    /**
     * Types 8 and 9 get their own layouts and every other type shares the common one. A type needs
     * an entry here before it can be shown, so the set covers each value convert dispatches on,
     * including 0, 5, 6 and the whole 11..40 range.
     */
    init {
        addItemType(3, R.layout.item_notice_common)
        addItemType(4, R.layout.item_notice_common)
        addItemType(5, R.layout.item_notice_common)
        addItemType(7, R.layout.item_notice_common)
        addItemType(8, R.layout.item_notice_team)
        addItemType(9, R.layout.item_notice_consultation)
        addItemType(11, R.layout.item_notice_common)

        addItemType(6, R.layout.item_notice_common)
        addItemType(12, R.layout.item_notice_common)
        addItemType(13, R.layout.item_notice_common)
        addItemType(14, R.layout.item_notice_common)
        addItemType(15, R.layout.item_notice_common)
        addItemType(16, R.layout.item_notice_common)
        addItemType(17, R.layout.item_notice_common)
        addItemType(18, R.layout.item_notice_common)
        addItemType(19, R.layout.item_notice_common)
        addItemType(20, R.layout.item_notice_common)
        addItemType(21, R.layout.item_notice_common)
        addItemType(22, R.layout.item_notice_common)
        addItemType(23, R.layout.item_notice_common)
        addItemType(24, R.layout.item_notice_common)
        addItemType(25, R.layout.item_notice_common)
        addItemType(26, R.layout.item_notice_common)
        addItemType(27, R.layout.item_notice_common)
        addItemType(28, R.layout.item_notice_common)
        addItemType(29, R.layout.item_notice_common)
        addItemType(30, R.layout.item_notice_common)
        addItemType(31, R.layout.item_notice_common)
        addItemType(32, R.layout.item_notice_common)
        addItemType(33, R.layout.item_notice_common)
        addItemType(34, R.layout.item_notice_common)
        addItemType(35, R.layout.item_notice_common)
        addItemType(36, R.layout.item_notice_common)
        addItemType(37, R.layout.item_notice_common)
        addItemType(38, R.layout.item_notice_common)
        addItemType(39, R.layout.item_notice_common)
        addItemType(40, R.layout.item_notice_common)
        addItemType(0, R.layout.item_notice_common)
    }

    override fun convert(holder: BaseViewHolder, item: ChatSystemInfo) {

        (holder.getView<TextView>(com.doctor.stone.R.id.tvTitle)).apply {
            readColor(item.isNotHandle)
            // Type 11 gets a fixed title in place of the getSystemMsg(itemType) lookup that every
            // other type, such as 7, goes through.
            text = if (item.itemType == 11) {"系统通知"} else {getSystemMsg(item.itemType)}
        }

        (holder.getView<TextView>(R.id.tvDate)).apply {
            readColor(item.isNotHandle)
            text = item.realSendTime
        }

        (holder.getView<TextView>(R.id.tvContent)).apply {
            readColor(item.isNotHandle)
            text = item.content
        }

        // holder.itemViewType equals the item's itemType. Because 11 falls inside 11..40, type 11
        // gets both the fixed title and this branch.
        when(holder.itemViewType) {
            4 -> consultationOfficeItemHolder(holder, item)

            8 -> teamItemHolder(holder, item)

            3 -> articleItemHolder(holder, item)

            9 -> consultationItemHolder(holder, item)

            0, 5, 6,
            in 11..40
                -> incomeItemHolder(holder, item)

            7 -> followUpItemHolder(holder, item)
        }
    }

    /**
     * Covers three states: not invited (everything hidden), invited and unhandled (both buttons),
     * and handled (status label only).
     */
    private fun teamItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {
        val tvRefuse = holder.getView<RoundTextView>(R.id.tvReject)
        val tvAgree = holder.getView<RoundTextView>(R.id.tvAccept)
        val tvStatus = holder.getView<TextView>(com.doctor.stone.R.id.tvStatus)

        // Each branch sets the visibility of all three views, because recycled rows keep whatever
        // a previous item left behind.
        if (!item.isInvitedInGroup) {
            tvRefuse.visibility = View.GONE
            tvAgree.visibility = View.GONE
            tvStatus.visibility = View.GONE
        }else{
            if (item.isNotHandle) {
                tvRefuse.visibility = View.VISIBLE
                tvAgree.visibility = View.VISIBLE
                tvStatus.visibility = View.GONE

            } else {
                tvRefuse.visibility = View.GONE
                tvAgree.visibility = View.GONE
                tvStatus.visibility = View.VISIBLE
                // Once the invitation is handled, isAgree picks which of the two fixed labels is
                // shown.
                tvStatus.text = if (item.isAgree) { "已同意" } else { "已拒绝" }
                // isNotHandle is always false in this branch, so the status uses the same coloring
                // as the other handled rows.
                tvStatus.readColor(item.isNotHandle)
            }
        }

    }


    /**
     * The button shows only while the notice is unhandled and one of the two flags is set.
     * isConversationOrderToCreate is checked first, so it decides the label when both flags are
     * true. With neither flag set the button is hidden.
     */
    private fun consultationItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {
        val tvConsultation = holder.getView<RoundTextView>(com.doctor.stone.R.id.tvConsultation)
        if (item.isNotHandle) {
            tvConsultation.visibility = View.VISIBLE
            if (item.isConversationOrderToCreate) {
                tvConsultation.text = "去抢单"

            } else if (item.isConversationWithConfirm) {
                tvConsultation.text = "去咨询"

            } else {
                tvConsultation.visibility = View.GONE
            }

        } else {
            tvConsultation.visibility = View.GONE
        }
    }

    private fun orderItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {

    }

    private fun articleItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {

    }

    private fun consultationOfficeItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {

    }

    private fun bindItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {

    }

    private fun followUpItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {

    }

    private fun incomeItemHolder(holder: BaseViewHolder, item: ChatSystemInfo) {

    }

}
