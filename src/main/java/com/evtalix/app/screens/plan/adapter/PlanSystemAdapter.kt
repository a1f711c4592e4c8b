/*
 * Section adapter for PlanTemplate lists. Header rows use item_more_parent and show the title plus
 * a see-more link. Child rows use item_more_child and show the title and quoteCount.
 */
package com.evtalix.app.screens.plan.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PlanTemplate

class PlanSystemAdapter() :
        BaseSectionQuickAdapter<PlanTemplate, BaseViewHolder>(R.layout.item_more_parent, R.layout.item_more_child) {


    override fun convertHeader(helper: BaseViewHolder, item: PlanTemplate) {
        helper.setText(R.id.titleText,item.title)
        // The see-more link is shown only when isMore() is true, and it is set on every header
        // bind in either direction.
        helper.getView<TextView>(R.id.seeMoreText).visibility = if (item.isMore()) View.VISIBLE else View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: PlanTemplate) {
        holder.setText(R.id.titleText,item.title)
        holder.getView<TextView>(R.id.linkNumText).text = item.quoteCount.toString()
    }


}
