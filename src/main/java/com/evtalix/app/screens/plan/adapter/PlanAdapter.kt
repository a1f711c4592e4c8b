/*
 * Binds Plan items into item_visitor rows in one of three display modes fixed by the constructor's
 * isOwn: true, false, or null. When isOwn is true, a row shows the patient label and useCount and
 * hides the link count. When it is false, a row shows quoteCount in the link field and sysUseCount
 * as the number. When it is null, showSystemView hides the patient label and people view and shows
 * only quoteCount.
 */
package com.evtalix.app.screens.plan.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.Plan

class PlanAdapter(private val isOwn: Boolean? = null) : BaseQuickAdapter<Plan, BaseViewHolder>(R.layout.item_visitor) {

    override fun convert(holder: BaseViewHolder, item: Plan) {

        holder.setText(R.id.titleText,item.name)

        holder.setText(R.id.numberTitleText,"随访患者: ")
        holder.getView<TextView>(R.id.tvPeople).visibility = View.VISIBLE

        // The let block runs only for a non-null isOwn. Its result is the non-null holder returned
        // by setText, so the elvis branch runs only when isOwn is null.
        isOwn?.let {

            if (isOwn) {
                holder.getView<TextView>(R.id.linkNumText).visibility = View.GONE
                holder.setText(com.doctor.stone.R.id.numberText,item.useCount.toString())
            }else {
                holder.getView<TextView>(R.id.linkNumText).visibility = View.VISIBLE
                holder.setText(R.id.linkNumText,item.quoteCount.toString())
                holder.setText(com.doctor.stone.R.id.numberText,item.sysUseCount.toString())
            }
        }?: showSystemView(holder,item)


    }

    /**
     * Used for system templates: only the quote count stays visible, and the patient-count views
     * are hidden.
     */
    private fun showSystemView(helper: BaseViewHolder, item: Plan) {
        //系统模板详细信息
        with(helper) {
            getView<TextView>(R.id.numberTitleText).visibility = View.GONE
            getView<TextView>(R.id.tvPeople).visibility = View.GONE

            getView<TextView>(R.id.linkNumText).visibility = View.VISIBLE
            setText(R.id.linkNumText,item.quoteCount.toString())
            getView<TextView>(com.doctor.stone.R.id.numberText).visibility = View.GONE
        }
    }
}
