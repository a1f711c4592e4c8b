/*
 * Writes the date picked in HospitalOutTimeClickListener's picker into tvHospitalOutTime, reaching
 * the fragment through that listener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.widget.TextView
import com.evtalix.app.R

internal class HospitalOutTimeSelectedListener(
    private val listener: HospitalOutTimeClickListener
) : Function1<String, Unit> {
    override fun invoke(date: String) {
        listener.fragment.view!!.findViewById<TextView>(R.id.tvHospitalOutTime).text = date
    }
}
