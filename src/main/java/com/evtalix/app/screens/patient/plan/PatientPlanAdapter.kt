/*
 * Binds each PlanPatient to a row that shows the template name, the sending doctor, the start time
 * and an unread marker.
 */
package com.evtalix.app.screens.patient.plan

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PlanPatient

class PatientPlanAdapter :
    BaseQuickAdapter<PlanPatient, BaseViewHolder>(R.layout.item_patient_visitor) {

    override fun convert(holder: BaseViewHolder, item: PlanPatient) {
        holder.setText(R.id.tvTitle, item.followUpPlanTemplate?.name)
        // A string template prints a null sendUser or userName as the text "null", so a missing
        // sender appears that way in the row.
        holder.setText(R.id.tvInfo, "发送医生：${item.sendUser?.userName}")
        holder.setText(R.id.tvDate, "开始发送时间：${item.createTime}")
        holder.getView<AppCompatImageView>(R.id.ivUnread).visibility =
            if (item.isUnRead) View.VISIBLE else View.GONE
    }

}
