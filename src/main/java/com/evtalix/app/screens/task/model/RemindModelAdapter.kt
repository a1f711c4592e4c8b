/*
 * Lists care templates in the remind-task template row, with each template's message as the row's
 * title text.
 */
package com.evtalix.app.screens.task.model

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.CareTemplate

/**
 * 关心模版: each row shows the template's message.
 */
class RemindModelAdapter :
    BaseQuickAdapter<CareTemplate, BaseViewHolder>(R.layout.item_remind_task_template) {

    override fun convert(holder: BaseViewHolder, item: CareTemplate) {
        holder.setText(R.id.titleText, item.message)
    }
}
