/*
 * Binds each group message into a reused reminder-task row, filling the title, receiver count and
 * send time, and hiding the doctor label on every bind.
 */
package com.evtalix.app.screens.groupsend

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.GroupMessage

class GroupSendAdapter : BaseQuickAdapter<GroupMessage, BaseViewHolder>(R.layout.item_remind_task) {
    override fun convert(holder: BaseViewHolder, item: GroupMessage) {
        holder.setText(R.id.titleText,item.content)
        // The count is converted to a string so that the text overload is used, not the overload
        // that reads an Int as a string resource id.
        holder.setText(com.doctor.stone.R.id.numberText,item.receiveUserSize.toString())
        holder.setText(com.doctor.stone.R.id.dateText,item.sendTime)
        holder.getView<TextView>(R.id.tvSendDoctor).visibility = View.GONE
    }
}
