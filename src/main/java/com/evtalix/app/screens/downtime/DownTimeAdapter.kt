package com.evtalix.app.screens.downtime

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ClinicScheduleStopDetail

/**
 * One stop time per row: a time point, or a start - end range.
 */
class DownTimeAdapter :
    BaseQuickAdapter<ClinicScheduleStopDetail, BaseViewHolder>(R.layout.item_downtime_text) {

    override fun convert(holder: BaseViewHolder, item: ClinicScheduleStopDetail) {
        holder.setText(R.id.itemText, item.getTimeStr())
    }
}
