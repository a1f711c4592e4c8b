package com.evtalix.app.screens.assistant.mydoctor

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.data.DoctorDetail

class MyDoctorAdapter : BaseQuickAdapter<DoctorDetail, BaseViewHolder>(R.layout.item_my_doctor) {

    override fun convert(holder: BaseViewHolder, item: DoctorDetail) {
        holder.getView<ImageView>(R.id.doctorAvatar).displayCircle(item.account.avatar)
        holder.setText(R.id.nameText, item.account.realName)
        holder.setText(R.id.jobText, item.jobValue)
        holder.setText(R.id.departmentText, item.department.name)
        holder.setText(R.id.hospitalText, item.hospital.name)
        holder.setText(R.id.satisfactionText, item.averageStarLevelStr)
        holder.getView<LabelsView>(R.id.labels).setLabels(item.goodLabels.map { it.name })
    }
}
