/*
 * Binds each PatientPaper to an item_patient_paper row: the patient's avatar and name, a filled or
 * unfilled status badge, the questionnaire title, the sending doctor, the send time and an unread
 * marker.
 */
package com.evtalix.app.screens.followUp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.data.PatientPaper

/**
 * 病人问卷列表适配器
 */
class PatientPaperAdapter :
    BaseQuickAdapter<PatientPaper, BaseViewHolder>(R.layout.item_patient_paper) {

    override fun convert(holder: BaseViewHolder, item: PatientPaper) {
        holder.getView<ImageView>(R.id.ivAvatar).displayCircle(item.patient.avatar, R.drawable.icon_avatar)
        holder.setText(R.id.tvPatientName, item.patient.userName)

        val tvAnswerTime = holder.getView<TextView>(R.id.tvAnswerTime)
        val tvStatus = holder.getView<RoundTextView>(R.id.tvStatus)
        // Both branches set the badge text, colors and answer-time visibility, because rows are
        // recycled. A view last used for an answered paper would otherwise keep its badge and
        // date. Answered papers show the submit time, and unanswered ones hide it.
        if (item.isAnswer) {
            tvStatus.text = "已填"
            tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.colorPrimaryDark))
            tvStatus.setBackgroundColor(ContextCompat.getColor(tvStatus.context, R.color.colorPrimaryLight))
            tvAnswerTime.visibility = View.VISIBLE
            tvAnswerTime.text = "填写日期：${item.submitTime}"
        } else {
            tvStatus.text = "未填"
            tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.normalColorTint))
            tvStatus.setBackgroundColor(ContextCompat.getColor(tvStatus.context, R.color.background))
            tvAnswerTime.visibility = View.GONE
        }
        // These fields are set on every bind, so no stale text survives recycling. The unread
        // marker below is likewise set to visible or gone each time.
        holder.setText(R.id.tvPaper, item.title)
        holder.setText(R.id.tvSendDoctor, "发送医生：${item.sendUser.userName}")
        holder.setText(R.id.tvSendTime, "发送时间：${item.sendTime}")
        //未读标记
        holder.getView<AppCompatImageView>(R.id.ivUnread).visibility =
            if (item.isUnRead) View.VISIBLE else View.GONE

    }
}
