/*
 * Binds each hospital to a practice-location row that shows its 1-based position and its name.
 */
package com.evtalix.app.screens.hospital

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.Hospital

/**
 * Rows are numbered from 1 in front of the hospital name.
 */
class HospitalAdapter : BaseQuickAdapter<Hospital, BaseViewHolder>(R.layout.item_practice_location) {

    override fun convert(holder: BaseViewHolder, item: Hospital) {
        // getItemPosition gives the item's index in the data list, so the first row, index 0,
        // shows "1".
        holder.setText(R.id.indexText, "${getItemPosition(item) + 1}")
        holder.setText(R.id.jobText, item.name)
    }
}
