/*
 * Binds Consultation items to the shared item_clinic_patient row. It reads the patient fields
 * through safe calls, shows the consultation block with a type label from getConsultationType, and
 * shows the team name only for team consultations.
 */
package com.evtalix.app.screens.myClinic.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.getConsultationType
import com.evtalix.app.model.data.Consultation

class ConsultationAdapter : BaseQuickAdapter<Consultation, BaseViewHolder>(R.layout.item_clinic_patient) {
    override fun convert(holder: BaseViewHolder, item: Consultation) {
        holder.setText(R.id.tvDate, item.createTime)
        holder.setText(R.id.tvName, item.patient?.patientUser?.userName)
        holder.setText(com.doctor.stone.R.id.tvInfo, item.patient?.patientUser?.basiceData)
        holder.setText(R.id.tvAddress, item.patient?.getAddress())
        holder.setText(R.id.tvQuestion, item.consultationQuestionAnswer)
        holder.setText(R.id.btnSubmit,"去聊天")
        holder.getView<LinearLayout>(com.doctor.stone.R.id.linConsultation).visibility = View.VISIBLE
        holder.setText(com.doctor.stone.R.id.tvType, getConsultationType(item.consultationType))

        val tvTeam = holder.getView<TextView>(R.id.tvTeam)
        // Rows are recycled, so both branches set visibility. Without the GONE branch, a row
        // reused from a team consultation would keep showing the old team name.
        if(item.isWorkTeamConsultation()){
            tvTeam.visibility = View.VISIBLE
            tvTeam.text = item.doctorTeam.teamName
        }else{
            tvTeam.visibility = View.GONE
        }
    }
}
