package com.evtalix.app.screens.score.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PointRecord

/**
 * Fills one item_in_come row per PointRecord.
 */
class ScoreAdapter : BaseQuickAdapter<PointRecord, BaseViewHolder>(R.layout.item_in_come) {
    override fun convert(holder: BaseViewHolder, item: PointRecord) {
        holder.setText(R.id.titleText, item.pointRuleTitle)
        // This id is taken from com.doctor.stone.R, not the app's R.
        holder.setText(com.doctor.stone.R.id.dateText, item.createTime)
        // The signed points text; the Int inOut would be taken for a string resource id.
        holder.setText(R.id.amountText, item.signedPointVal)
    }
}
