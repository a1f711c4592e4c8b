/*
 * Section list of PaperTemplate items: header rows use item_more_parent and show a see-more link
 * only when isMore() is true, and child rows use item_more_child with the title, send count and
 * referenceNumber.
 */
package com.evtalix.app.screens.paper.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PaperTemplate

class PaperSystemAdapter :
    BaseSectionQuickAdapter<PaperTemplate, BaseViewHolder>(R.layout.item_more_parent, R.layout.item_more_child) {

    override fun convertHeader(helper: BaseViewHolder, item: PaperTemplate) {
        helper.setText(R.id.titleText, item.title)
        // Set in both cases so a reused header row never keeps a stale see-more link.
        helper.getView<TextView>(R.id.seeMoreText).visibility = if (item.isMore()) View.VISIBLE else View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: PaperTemplate) {
        holder.setText(R.id.titleText, item.title)
        holder.setText(R.id.numberTitleText, "发送人数：")
        holder.setText(com.doctor.stone.R.id.numberText, item.usageNumber)
        holder.setText(R.id.linkNumText, item.referenceNumber)
    }

}
