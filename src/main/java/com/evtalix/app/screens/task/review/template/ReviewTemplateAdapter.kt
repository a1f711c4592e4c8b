/*
 * Lists review task templates by title, using the same row layout as the remind-task templates.
 */
package com.evtalix.app.screens.task.review.template

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ReviewTaskTemplate

class ReviewTemplateAdapter :
    BaseQuickAdapter<ReviewTaskTemplate, BaseViewHolder>(R.layout.item_remind_task_template) {

    override fun convert(holder: BaseViewHolder, item: ReviewTaskTemplate) {
        holder.setText(R.id.titleText, item.title)
    }
}
