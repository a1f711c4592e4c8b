/*
 * Binds each department to a practice-location row that shows its 1-based position and its name.
 */
package com.evtalix.app.screens.hospital.department

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.Department

/**
 * Rows are numbered from 1 in front of the department name.
 */
class DepartmentAdapter : BaseQuickAdapter<Department, BaseViewHolder>(R.layout.item_practice_location) {

    override fun convert(holder: BaseViewHolder, item: Department) {
        // The number is the item's index in the adapter data plus one, so the third department,
        // index 2, shows "3".
        holder.setText(R.id.indexText, "${getItemPosition(item) + 1}")
        holder.setText(R.id.jobText, item.name)
    }
}
