package com.evtalix.app.screens.income.month

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ProfitRecord

/**
 * @description: 月收入账单适配器
 */
class InComeMonthAdapter :
    BaseQuickAdapter<ProfitRecord, BaseViewHolder>(R.layout.item_income_bill) {

    override fun convert(holder: BaseViewHolder, item: ProfitRecord) {
        //加载item布局数据
        holder.setText(R.id.tvTitle, item.profitRuleTitle)
        // Sign or prefix text from inOutSign is joined straight onto profit with no separator
        // between them.
        holder.setText(R.id.tvAmount, "${item.inOutSign}${item.profit}")
    }
}
