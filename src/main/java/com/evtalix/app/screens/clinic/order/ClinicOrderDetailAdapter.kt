/*
 * Binds each clinic booking record to one list row: the patient's name and basic data, the booking
 * time, and a status button. The button's label comes from the record's getStatusStr, while its
 * enabled state and colors are chosen from the numeric status. Changing an item's status and
 * rebinding it therefore repaints the button. Clicks on the button are handled by whoever
 * registers child click listeners on this adapter.
 */
package com.evtalix.app.screens.clinic.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.model.data.ClinicScheduleOrderDetail

class ClinicOrderDetailAdapter : BaseQuickAdapter<ClinicScheduleOrderDetail, BaseViewHolder> (R.layout.item_clinic_order_detail){
    override fun convert(holder: BaseViewHolder, item: ClinicScheduleOrderDetail) {
        // These two ids are referenced through com.doctor.stone.R, not through the app's own R
        // class.
        holder.setText(com.doctor.stone.R.id.tvTitle,item.patientInfo.patientUser.userName)
        holder.setText(com.doctor.stone.R.id.tvInfo,item.patientInfo.patientUser.basiceData)
        holder.setText(R.id.tvOrderTime,"预约时间 ${item.createTime}")

        val roundButton  = holder.getView<RoundButton>(R.id.btnOrder)
        roundButton.text = item.getStatusStr()
        // Status 1 gets a filled primary button, 3 an outlined primary one and 4 an outlined
        // yellow one. Any other value, for example 0 or 2, falls to the else branch and is shown
        // disabled on the background color. The fragment sets 3 after a successful arrive call and
        // 4 after a successful not-arrive call.
        when(item.status){
            1 ->{
                roundButton.isEnabled = true
                roundButton.setTextColor(ContextCompat.getColor(roundButton.context, R.color.white))
                roundButton.setBackgroundColor(ContextCompat.getColor(roundButton.context, R.color.colorPrimary))
                roundButton.setStrokeColor(ContextCompat.getColor(roundButton.context, R.color.colorPrimary))
            }
            3 ->{
                roundButton.isEnabled = true
                roundButton.setTextColor(ContextCompat.getColor(roundButton.context, R.color.colorPrimary))
                roundButton.setBackgroundColor(ContextCompat.getColor(roundButton.context, R.color.white))
                roundButton.setStrokeColor(ContextCompat.getColor(roundButton.context, R.color.colorPrimary))
            }
            4 ->{
                roundButton.isEnabled = true
                roundButton.setTextColor(ContextCompat.getColor(roundButton.context, R.color.yellow))
                roundButton.setBackgroundColor(ContextCompat.getColor(roundButton.context, R.color.white))
                roundButton.setStrokeColor(ContextCompat.getColor(roundButton.context, R.color.yellow))
            }
            else ->{
                roundButton.isEnabled = false
                roundButton.setTextColor(ContextCompat.getColor(roundButton.context, R.color.normalColorTint))
                roundButton.setBackgroundColor(ContextCompat.getColor(roundButton.context, R.color.background))
                roundButton.setStrokeColor(ContextCompat.getColor(roundButton.context, R.color.background))
            }

        }

    }
}
