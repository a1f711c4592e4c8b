/*
 * Binds each PaperPatient to a row showing the patient's name and basic data, who sent the form
 * and when, and the submit time only for answered entries.
 */
package com.evtalix.app.screens.paper.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PaperPatient

class PaperPatientAdapter : BaseQuickAdapter<PaperPatient, BaseViewHolder>(R.layout.item_paper_patient) {

    override fun convert(holder: BaseViewHolder, item: PaperPatient) {

        holder.setText(R.id.tvName, item.patient.userName)

        holder.setText(R.id.tvSubtitle, item.patient.basiceData)

        holder.getView<TextView>(R.id.tvTime).apply {
            // Both branches set visibility because rows are reused; GONE also removes the time
            // line's space for unanswered entries.
            if (item.isAnswer){
                visibility = View.VISIBLE
                text = "填写时间：${item.submitTime}"
            } else {
                visibility = View.GONE
            }
        }

        holder.setText(R.id.tvSendDoctor, "发送医生：${item.sendUser.userName}")

        holder.setText(R.id.tvSendTime, "发送时间：${item.sendTime}")

    }

}
