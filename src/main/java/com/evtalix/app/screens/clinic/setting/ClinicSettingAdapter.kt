/*
 * Binds one weekday row of the clinic schedule, with the morning and afternoon slots shown side by
 * side. Each slot is first reset to empty text and a white box background. It is then filled with
 * the hospital name and clinic type, and switched to the green box, only when that slot is opened.
 */
package com.evtalix.app.screens.clinic.setting

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.getWeekDay
import com.evtalix.app.model.data.ClinicSettingDay

class ClinicSettingAdapter : BaseQuickAdapter<ClinicSettingDay, BaseViewHolder>(R.layout.item_clinic_setting) {

    override fun convert(holder: BaseViewHolder, item: ClinicSettingDay) {
        holder.setText(R.id.tvWeekday, getWeekDay(item.weekDay));
        val morningAfterTextView = holder.getView<TextView>(R.id.morning_hos)
        val clinicTypeTextView = holder.getView<TextView>(R.id.morning_type)
        val afternoonAfterTextView = holder.getView<TextView>(R.id.after_hos)
        val afterClinicTypeTextView = holder.getView<TextView>(R.id.after_type)
        val mAddressLayout = holder.getView<LinearLayout>(R.id.tvMorningAddress)

        // Resetting before the check matters because holders are recycled. Without it, a closed
        // slot would keep the hospital, type and green background of whatever row last used this
        // holder.
        morningAfterTextView.text = ""
        clinicTypeTextView.text = ""
        mAddressLayout.setBackgroundResource(R.drawable.shape_white_box)
        // Only an exact true passes, so a null morning slot, a null isOpened or false all render
        // as a closed white slot.
        if (item.morning?.isOpened == true) {
            morningAfterTextView.text = item.morning?.hospital?.name
            clinicTypeTextView.text = item.morning?.clinicTypeValue
            mAddressLayout.setBackgroundResource(R.drawable.shape_green_box)
        }

        val mAfternoonAddressLayout = holder.getView<LinearLayout>(R.id.tvAfternoonAddress)
        afternoonAfterTextView.text = ""
        afterClinicTypeTextView.text = ""
        mAfternoonAddressLayout.setBackgroundResource(R.drawable.shape_white_box)
        // The afternoon slot follows the same reset-then-fill rule as the morning slot, using its
        // own views.
        if (item.afternoon?.isOpened == true) {
            afternoonAfterTextView.text = item.afternoon?.hospital?.name
            afterClinicTypeTextView.text = item.afternoon?.clinicTypeValue
            mAfternoonAddressLayout.setBackgroundResource(R.drawable.shape_green_box)
        }

    }

}
