/*
 * Binds each PatientDetail to an item_simple row, putting the patient user's userName in the title
 * view and basiceData in the subtitle view.
 */
package com.evtalix.app.screens.label.patient

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PatientDetail

class LabelPatientListAdapter :
    BaseQuickAdapter<PatientDetail, BaseViewHolder>(R.layout.item_simple) {
    override fun convert(holder: BaseViewHolder, item: PatientDetail) {
        holder.setText(com.doctor.stone.R.id.tvTitle, item.patientUser.userName)
        holder.setText(R.id.tvSubtitle, item.patientUser.basiceData)
    }
}
