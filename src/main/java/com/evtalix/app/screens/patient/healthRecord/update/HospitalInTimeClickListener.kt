/*
 * Opens a yyyy-MM-dd date picker seeded with the text in tvHospitalInTime; the chosen date is
 * written back through HospitalInTimeSelectedListener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.view.View
import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.ext.showDateTimePicker

internal class HospitalInTimeClickListener(
    val fragment: HealthRecordUpdateFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view!! assertion throws if the fragment has no view, such as after its view has been
        // destroyed.
        val tvHospitalInTime = fragment.view!!.findViewById<TextView>(R.id.tvHospitalInTime)
        fragment.showDateTimePicker(
            dateFormat = "yyyy-MM-dd",
            selectDateStr = tvHospitalInTime.text.toString(),
            timeSelectListener = HospitalInTimeSelectedListener(this)
        )
    }
}
