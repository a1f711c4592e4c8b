/*
 * Opens a yyyy-MM-dd date picker for the next follow-up, seeded with the text in
 * tvNextFollowUpDate; the chosen date goes back through NextFollowUpDateSelectedListener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.view.View
import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.ext.showDateTimePicker
import com.evtalix.app.util.DateUtil

internal class NextFollowUpDateClickListener(
    val fragment: HealthRecordUpdateFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val tvNextFollowUpDate = fragment.view!!.findViewById<TextView>(R.id.tvNextFollowUpDate)
        fragment.showDateTimePicker(
            dateFormat = "yyyy-MM-dd",
            selectDateStr = tvNextFollowUpDate.text.toString(),
            timeSelectListener = NextFollowUpDateSelectedListener(this),
            startDate = DateUtil.getCalendarDate()
        )
    }
}
