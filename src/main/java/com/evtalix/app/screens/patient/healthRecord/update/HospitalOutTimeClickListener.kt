/*
 * Opens a yyyy-MM-dd date picker seeded with the text in tvHospitalOutTime; the chosen date is
 * written back through HospitalOutTimeSelectedListener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.view.View
import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.ext.showDateTimePicker

internal class HospitalOutTimeClickListener(
    val fragment: HealthRecordUpdateFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view!! assertion throws if the fragment has no view, such as after its view has been
        // destroyed.
        val tvHospitalOutTime = fragment.view!!.findViewById<TextView>(R.id.tvHospitalOutTime)
        fragment.showDateTimePicker(
            dateFormat = "yyyy-MM-dd",
            selectDateStr = tvHospitalOutTime.text.toString(),
            timeSelectListener = HospitalOutTimeSelectedListener(this)
        )
    }
}
