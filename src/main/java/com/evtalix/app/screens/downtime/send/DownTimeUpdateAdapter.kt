/*
 * Binds editable stop entries to rows; isSingle hides the end time and decides which fields count
 * as required. Adding, refreshing and removing entries go through helper methods, each of which
 * redraws the whole list.
 */
package com.evtalix.app.screens.downtime.send

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ClinicScheduleStopDetail

class DownTimeUpdateAdapter(private val isSingle: Boolean) :
    BaseQuickAdapter<ClinicScheduleStopDetail, BaseViewHolder>(R.layout.item_down_time_send) {

    override fun convert(holder: BaseViewHolder, item: ClinicScheduleStopDetail) {

        holder.getView<LinearLayout>(R.id.viewEndTime).visibility =
            if (isSingle) View.GONE else View.VISIBLE

        holder.setText(
            R.id.tvStartTime,
            item.getStartTimeStr()
        )

        if (!isSingle)
            holder.setText(
                R.id.tvEndTime,
                item.getEndTimeStr()
            )

    }

    /**
     * Returns true at the first entry whose isEmpty(isSingle) holds; an empty list gives false.
     */
    fun isHasEmptyData(): Boolean {
        data.forEach {
            if (it.isEmpty(isSingle)) return true
        }
        return false
    }

    fun addItemData(data: ClinicScheduleStopDetail) {
        this.data.add(data)
        notifyDataSetChanged()
    }

    fun update() {
        notifyDataSetChanged()
    }


    fun removeItemData(position: Int) {
        // Positions at or past the end are ignored instead of throwing.
        if(position>=data.size) return
        data.removeAt(position)
        notifyDataSetChanged()
    }
}
