/*
 * Binds one consultation record per row, with its disease names and an abnormal label when
 * auditStatus is 1, plus its consultation type and next follow-up date.
 */
package com.evtalix.app.screens.patient.healthRecord

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.evtalix.app.R
import com.evtalix.app.model.data.SeeDoctorRecord

class HealthRecordAdapter :
    BaseQuickAdapter<SeeDoctorRecord, BaseViewHolder>(R.layout.item_see_doctor) {

    override fun convert(holder: BaseViewHolder, item: SeeDoctorRecord) {
        // Stays empty when the record has no disease types, so only the abnormal label, if any, is
        // shown.
        var list = arrayListOf<String>()
        if (item.diseaseTypeList != null && item.diseaseTypeList.isNotEmpty()) {
            list = item.diseaseTypeList.map { it.name } as ArrayList<String>
        }
        if (item.auditStatus != null && item.auditStatus == 1) {
            list.add("异常")
        }
        // Labels are assigned on every bind; an empty list clears a reused row.
        holder.getView<LabelsView>(com.doctor.stone.R.id.labels).labels = list
        holder.setText(com.doctor.stone.R.id.nameText, item.consultationTypeValue)
        holder.setText(com.doctor.stone.R.id.dateText, item.followUpNextDate)

    }
}
