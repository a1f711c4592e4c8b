/*
 * Writes the date picked in HospitalInTimeClickListener's picker into tvHospitalInTime, reaching
 * the fragment through that listener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.widget.TextView
import com.evtalix.app.R

internal class HospitalInTimeSelectedListener(
    private val listener: HospitalInTimeClickListener
) : Function1<String, Unit> {
    override fun invoke(date: String) {
        listener.fragment.view!!.findViewById<TextView>(R.id.tvHospitalInTime).text = date
    }
}
