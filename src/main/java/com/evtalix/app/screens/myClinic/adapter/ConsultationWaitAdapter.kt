/*
 * Binds OrderTask items to the shared item_clinic_patient row. It shows sex and an age computed
 * from idCard by Util.getAgeByCard, with a fixed consultation type and button label, and it hides
 * the wait box, team tag and wait line.
 */
package com.evtalix.app.screens.myClinic.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.model.data.OrderTask
import com.evtalix.app.util.Util

class ConsultationWaitAdapter : BaseQuickAdapter<OrderTask, BaseViewHolder>(R.layout.item_clinic_patient) {
    override fun convert(holder: BaseViewHolder, item: OrderTask) {
        holder.setText(R.id.tvDate, item.createTime.toString())
        holder.setText(R.id.tvName, item.name)
        holder.setText(com.doctor.stone.R.id.tvInfo, "性别：" + item.sex)
        holder.setText(R.id.tvAddress, "年龄：" + Util.getAgeByCard(item.idCard) + "岁")
        // The question text is set to empty on purpose, so a recycled row never shows text left
        // over from an earlier bind.
        holder.setText(R.id.tvQuestion, "")
        holder.setText(R.id.btnSubmit,"去咨询")
        holder.getView<LinearLayout>(com.doctor.stone.R.id.linConsultation).visibility = View.VISIBLE
        holder.setText(com.doctor.stone.R.id.tvType, "购药咨询")

        val waitBox = holder.getView<LinearLayout>(R.id.wait_box)
        waitBox.visibility = View.GONE
        val tvTeam = holder.getView<RoundTextView>(R.id.tvTeam)
        tvTeam.visibility = View.GONE
        val waitLine = holder.getView<View>(R.id.wait_line)
        waitLine.visibility = View.GONE
    }
}
