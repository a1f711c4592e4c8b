/*
 * Binds each DoctorService to an item_doctor_service row, showing its goods name as the title and
 * an open-status label whose text and colour follow isOpen.
 */
package com.evtalix.app.screens.doctor.service.list

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.DoctorService

class DoctorServiceAdapter :
    BaseQuickAdapter<DoctorService, BaseViewHolder>(R.layout.item_doctor_service) {

    override fun convert(holder: BaseViewHolder, item: DoctorService) {
        holder.setText(com.doctor.stone.R.id.tvTitle, item.goods.name)
        val tvOpen = holder.getView<TextView>(com.doctor.stone.R.id.tvOpen)
        // Both branches set both the text and the colour, so a recycled row never keeps the other
        // state's label or colour.
        if (item.isOpen) {
            tvOpen.text = "已开启"
            tvOpen.setTextColor(ContextCompat.getColor(tvOpen.context, R.color.colorPrimary))
        } else {
            tvOpen.text = "未开启"
            tvOpen.setTextColor(ContextCompat.getColor(tvOpen.context, R.color.normalColorTint))
        }
    }
}
