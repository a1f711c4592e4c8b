/*
 * Binds one Workstation into an item_docotor row, filling the doctor's avatar and name plus the
 * counts of bound patients, points and orders. It also fills the medicine order money. The avatar
 * and name ids come from com.doctor.stone.R, and the other ids come from the app's own R.
 */
package com.evtalix.app.screens.assistant.work

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.getMoneyString
import com.evtalix.app.model.data.Workstation

class AssistantDoctorsAdapter : BaseQuickAdapter<Workstation, BaseViewHolder>(R.layout.item_docotor) {

    override fun convert(holder: BaseViewHolder, item: Workstation) {
        holder.getView<ImageView>(com.doctor.stone.R.id.avatarImage).displayCircle(item.doctor.account.avatar)
        holder.setText(com.doctor.stone.R.id.nameText, item.doctor.account.realName)
        holder.setText(R.id.patient, item.bindPatientTotalCount)
        // Numbers are wrapped in string templates so they are set as text and not passed to an int
        // overload of setText.
        holder.setText(R.id.score, "${item.doctor.point}")
        holder.setText(R.id.tvChatOrderCount, "${item.consultationServiceOrder.totalCount}")
        holder.setText(R.id.tvFollowOrderCount, "${item.followUpServiceOrder.totalCount}")
        holder.setText(R.id.tvMedicineCount, "${item.medicinalOrder.totalCount}")
        // The total money, converted from fen to yuan, is turned into a string before formatting.
        holder.setText(R.id.tvmMedicineMoney, getMoneyString(item.medicinalOrder.totalMoneyYuan.toString()))
    }


}
