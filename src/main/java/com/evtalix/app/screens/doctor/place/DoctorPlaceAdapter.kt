/*
 * Binds each DoctorPlace to a row of item_doctor_place. The title joins the hospital name and the
 * department name with two spaces. A default place shows its label in place of the right arrow, so
 * one of the two views is visible in each row.
 */
package com.evtalix.app.screens.doctor.place

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.DoctorPlace

class DoctorPlaceAdapter : BaseQuickAdapter<DoctorPlace, BaseViewHolder>(R.layout.item_doctor_place, null) {
    override fun convert(holder: BaseViewHolder, item: DoctorPlace) {
        // Only isDefault 1 marks the default place; any other value shows the arrow instead of
        // the label.
        if (item.isDefaultPlace()) {
            // Each branch sets both views because row holders are reused. Otherwise an earlier
            // item's visibility would stay.
            holder.getView<TextView>(R.id.tvDefault).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.ivRight).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvDefault).visibility = View.GONE
            holder.getView<ImageView>(R.id.ivRight).visibility = View.VISIBLE
        }
        // Example: hospital "A" and department "B" give "A  B".
        holder.setText(R.id.tvPlace, item.hospital.name + "  " + item.department.name)

    }
}
