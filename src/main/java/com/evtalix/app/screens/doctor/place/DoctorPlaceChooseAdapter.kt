/*
 * Binds each DoctorPlace to a row of the choosing list. The row title is the hospital and
 * department names joined by two spaces. The default and other labels appear only on a default
 * place.
 */
package com.evtalix.app.screens.doctor.place

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.DoctorPlace

/**
 * 出诊位置选择列表适配器
 */
class DoctorPlaceChooseAdapter :
    BaseQuickAdapter<DoctorPlace, BaseViewHolder>(R.layout.item_doctor_place_choose, null) {
    override fun convert(holder: BaseViewHolder, item: DoctorPlace) {
        // Example: hospital "A" and department "B" give the title "A  B".
        holder.setText(R.id.tvTitle, item.hospital.name + "  " + item.department.name)
        val tvDefault=holder.getView<TextView>(R.id.tvDefault)
        val tvOther=holder.getView<TextView>(R.id.tvOther)

        // The two labels are shown or hidden together. Only isDefault 1 counts as default.
        if (item.isDefaultPlace()){
            // Both branches set visibility because holders are reused across items. Skipping the
            // else would leave labels from an earlier default row.
            tvDefault.visibility=View.VISIBLE
            tvOther.visibility=View.VISIBLE
        }else{
            tvDefault.visibility=View.GONE
            tvOther.visibility=View.GONE
        }
    }
}
