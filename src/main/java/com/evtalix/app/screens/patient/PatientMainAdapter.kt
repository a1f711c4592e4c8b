package com.evtalix.app.screens.patient

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.data.PatientDetail

class PatientMainAdapter : BaseQuickAdapter<PatientDetail, BaseViewHolder>(R.layout.item_patient){
    override fun convert(holder: BaseViewHolder,  item: PatientDetail) {
        //用户名称
        holder.setText(R.id.nameText,item.patientUser.userName)
        //用户头像
        holder.getView<ImageView>(R.id.avatarImage).displayCircle(item.patientUser.avatar,R.drawable.icon_avatar)
        //其它数据
        holder.setText(R.id.personalInfoText,item.patientUser.basiceData)
        //随访语句
        val labelText =holder.getView<TextView>(R.id.labelText)
        // Rows are recycled, so both branches set visibility and text; otherwise a previous
        // patient's label could show on this row.
        if(item.hasFollowUpPackage()){
            labelText.visibility =View.VISIBLE
            labelText.text =item.getFollowUpPackageText()
        }else{
            labelText.visibility =View.GONE
            labelText.text =""
        }

        val userTag =holder.getView<TextView>(com.evtalix.app.R.id.userTag)
        // A null disease name and an empty one both hide the tag.
        if(!item.diseaseName.isNullOrEmpty()){
            userTag.visibility =View.VISIBLE
            userTag.text ="疾病："+item.diseaseName
        }else{
            userTag.visibility =View.GONE
            userTag.text =""
        }

        item.bindTime?.let {
            holder.setText(R.id.tvBindTime,"绑定时间："+it)
        }

        //未读标识
        holder.getView<AppCompatImageView>(R.id.ivUnread).visibility = if (item.getUnreadTotal() <= 0) View.GONE else View.VISIBLE

    }
}
