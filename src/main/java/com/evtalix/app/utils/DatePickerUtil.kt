package com.evtalix.app.utils

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import java.util.Calendar

object DatePickerUtil {

    /**
     * Opens a day picker on today and hands back the picked day as "yyyy-MM-dd".
     */
    fun showDayPicker(fragment: Fragment, title: String, onPick: (String) -> Unit) {
        val context = fragment.context ?: return
        val today = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            onPick(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).apply {
            setTitle(title)
            show()
        }
    }
}
