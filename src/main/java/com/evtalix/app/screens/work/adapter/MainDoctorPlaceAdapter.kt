/*
 * Binds DoctorPlace items to the item_main_doctor_place row layout.
 */
package com.evtalix.app.screens.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.DoctorPlace

class MainDoctorPlaceAdapter : BaseQuickAdapter<DoctorPlace, BaseViewHolder>(R.layout.item_main_doctor_place) {

    /**
     * Each row shows only the names of the place's hospital and department.
     */
    override fun convert(holder: BaseViewHolder, item: DoctorPlace) {
        holder.setText(R.id.tvHospital,item.hospital.name)
        holder.setText(R.id.tvDepartment,item.department.name)

    }
}
