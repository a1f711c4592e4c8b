/*
 * Opens a yyyy-MM-dd date picker seeded with the text in tvTypeDate; the chosen date is written
 * back through TypeDateSelectedListener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.view.View
import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.ext.showDateTimePicker
import com.evtalix.app.util.DateUtil

internal class TypeDateClickListener(
    val fragment: HealthRecordUpdateFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val tvTypeDate = fragment.view!!.findViewById<TextView>(R.id.tvTypeDate)
        fragment.showDateTimePicker(
            dateFormat = "yyyy-MM-dd",
            selectDateStr = tvTypeDate.text.toString(),
            timeSelectListener = TypeDateSelectedListener(this),
            startDate = DateUtil.getCalendarDate(year = -1),
            endDate = DateUtil.getCalendarDate()
        )
    }
}
