/*
 * Binds each ReviewTask into an item_remind_task row with its project names, send count, send time
 * and sending doctor.
 */
package com.evtalix.app.screens.task.review

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ReviewTask

class ReviewAdapter : BaseQuickAdapter<ReviewTask, BaseViewHolder>(R.layout.item_remind_task) {

    override fun convert(holder: BaseViewHolder, item: ReviewTask) {
        // Project names are joined with "、", so projects A and B show as "A、B".
        holder.setText(R.id.titleText, "复查项目：${item.reviewProjects.joinToString("、") {it.name}}")
        holder.setText(com.doctor.stone.R.id.numberText, item.sendCount)
        holder.setText(com.doctor.stone.R.id.dateText, "发送时间: ${item.sendTime}")
        holder.setText(R.id.tvSendDoctor, "发送医生: ${item.sendUser.userName}")
    }
}
