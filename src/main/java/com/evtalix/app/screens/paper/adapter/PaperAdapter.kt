/*
 * Binds each Paper to an item_visitor row: its title, a fixed label before the send count,
 * usageNumber as that count, and referenceNumber.
 */
package com.evtalix.app.screens.paper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.Paper

class PaperAdapter : BaseQuickAdapter<Paper, BaseViewHolder>(R.layout.item_visitor) {

    override fun convert(holder: BaseViewHolder, item: Paper) {
        holder.setText(R.id.titleText, item.title)
        holder.setText(R.id.numberTitleText, "发送人数: ")
        holder.setText(com.doctor.stone.R.id.numberText, item.usageNumber)
        holder.setText(R.id.linkNumText, item.referenceNumber)
    }

}
