/*
 * Binds each report type to a row that shows its dictValue and a checkbox whose state comes from
 * the base adapter's check record for its dictKey.
 */
package com.evtalix.app.screens.mine.report

import android.widget.CheckBox

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.base.BaseCheckAdapter
import com.evtalix.app.model.data.DictBizList

class MineReportAdapter :
    BaseCheckAdapter<DictBizList.Children, BaseViewHolder>(R.layout.item_user_report) {

    override fun convert(holder: BaseViewHolder, item: DictBizList.Children) {
        holder.setText(R.id.tvReportTitle, item.dictValue)
        // Set on every bind so a reused row never keeps an earlier item's checked state.
        holder.getView<CheckBox>(R.id.cbReport).isChecked = isChecked(item.dictKey)
    }
}
