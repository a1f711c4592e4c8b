package com.evtalix.app.screens.income.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ProfitRecord

class InComeAdapter :
    BaseQuickAdapter<ProfitRecord, BaseViewHolder>(R.layout.item_in_come) {
    override fun convert(holder: BaseViewHolder, item: ProfitRecord) {
        // The amount concatenates inOutSign and profit with no separator, so any spacing must come
        // from inOutSign itself.
        holder.setText(
            R.id.titleText, item.profitRuleTitle
        ).setText(
            com.doctor.stone.R.id.dateText, item.createTime
        ).setText(
            R.id.amountText, "${item.inOutSign}${item.profit}"
        )
    }
}
