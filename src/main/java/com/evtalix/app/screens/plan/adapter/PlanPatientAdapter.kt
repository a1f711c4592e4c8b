/*
 * Binds PlanPatient records into item_paper_patient rows showing the patient's name and basic
 * data, the sending doctor and the creation time, with tvTime always hidden.
 */
package com.evtalix.app.screens.plan.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PlanPatient

class PlanPatientAdapter : BaseQuickAdapter<PlanPatient, BaseViewHolder>(R.layout.item_paper_patient) {

    override fun convert(holder: BaseViewHolder, item: PlanPatient) {

        holder.setText(R.id.tvName,item.patientUser?.userName)
        holder.setText(R.id.tvSubtitle,item.patientUser?.basiceData)

        holder.getView<TextView>(R.id.tvTime).visibility = View.GONE

        // If sendUser or its userName is null, the string template prints the literal text "null"
        // after the label.
        holder.setText(R.id.tvSendDoctor,"发送医生：${item.sendUser?.userName}")
        holder.setText(R.id.tvSendTime,"发送时间："+item.createTime)

    }


}
