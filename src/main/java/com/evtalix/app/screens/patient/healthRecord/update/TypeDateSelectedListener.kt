/*
 * Writes the date picked in TypeDateClickListener's picker into tvTypeDate, reaching the fragment
 * through that listener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.widget.TextView
import com.evtalix.app.R

internal class TypeDateSelectedListener(
    private val listener: TypeDateClickListener
) : Function1<String, Unit> {
    override fun invoke(date: String) {
        listener.fragment.view!!.findViewById<TextView>(R.id.tvTypeDate).text = date
    }
}
