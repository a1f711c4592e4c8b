/*
 * Binds PatientConsultation items to the shared row layout and lets each row expand or collapse
 * its question text. The expanded state lives on the item itself, so it survives scrolling and
 * rebinding. A tap on the arrow flips that state and redraws the whole list. The isTeam flag,
 * fixed at construction, hides the submit button instead of labelling it.
 */
package com.evtalix.app.screens.myClinic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.model.data.PatientConsultation

class ConsultationPatientAdapter(private val isTeam : Boolean = false)
    : BaseQuickAdapter<PatientConsultation, BaseViewHolder>(R.layout.item_clinic_patient) {
    override fun convert(holder: BaseViewHolder, item: PatientConsultation) {
        holder.setText(R.id.tvDate, item.consultation.createTime)
        holder.setText(R.id.tvName, item.patientUser.userName)
        holder.setText(com.doctor.stone.R.id.tvInfo, item.patientUser.basiceData)
        holder.setText(R.id.tvAddress, item.getAddress())

        val button = holder.getView<RoundButton>(R.id.btnSubmit)
        if(isTeam){
            button.visibility = View.GONE
        }else{
            button.setText("咨询记录")
        }

        val tvQuestion = holder.getView<TextView>(R.id.tvQuestion)

        tvQuestion.text = item.consultationQuestionAnswer

        val ivRight = holder.getView<ImageView>(R.id.ivRight)

        // Collapsed rows clamp the question to one line, while expanded rows set Int.MAX_VALUE so
        // the text shows in full.
        if(item.isExpand){
            ivRight.setImageResource(R.drawable.icon_arrow_up)
            tvQuestion.maxLines = Int.MAX_VALUE
        }else{
            ivRight.setImageResource(R.drawable.icon_arrow_down)
            tvQuestion.maxLines = 1
        }

        ivRight.setOnClickListener{
            item.isExpand = !item.isExpand
            notifyDataSetChanged()
        }
    }
}
