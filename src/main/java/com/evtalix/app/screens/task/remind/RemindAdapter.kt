/*
 * Binds each RemindTask to one item_remind_task row by filling four text views with its
 * description, send count, prefixed send time and the sending user's name.
 */
package com.evtalix.app.screens.task.remind

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.RemindTask

class RemindAdapter : BaseQuickAdapter<RemindTask, BaseViewHolder>(
    R.layout.item_remind_task, null
) {
    /**
     * The setText calls are chained because each returns the holder, and two of the view ids come
     * from a different R class than the others.
     */
    override fun convert(holder: BaseViewHolder, item: RemindTask) {
        holder.setText(R.id.titleText, item.description)
            .setText(com.doctor.stone.R.id.numberText, item.sendCount)
            .setText(com.doctor.stone.R.id.dateText, "发送时间: "+item.sendTime)
            .setText(R.id.tvSendDoctor, "发送医生: "+item.sendUser.userName)
    }

}
