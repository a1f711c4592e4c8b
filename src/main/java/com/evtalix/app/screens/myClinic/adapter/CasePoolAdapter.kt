/*
 * Binds each ConsultationGuide to a row of the shared item_clinic_patient layout, copying the
 * creation time, the patient user's name and basiceData, the patient's address and the question
 * answer into text views, with a fixed submit button label.
 */
package com.evtalix.app.screens.myClinic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ConsultationGuide

class CasePoolAdapter : BaseQuickAdapter<ConsultationGuide, BaseViewHolder>(R.layout.item_clinic_patient) {
    override fun convert(holder: BaseViewHolder, item: ConsultationGuide) {
        holder.setText(R.id.tvDate, item.createTime)
        holder.setText(R.id.tvName, item.patient.patientUser.userName)
        holder.setText(com.doctor.stone.R.id.tvInfo, item.patient.patientUser.basiceData)
        holder.setText(R.id.tvAddress, item.patient.getAddress())
        holder.setText(R.id.tvQuestion, item.consultationQuestionAnswer)
        holder.setText(R.id.btnSubmit,"去应答")
    }
}
