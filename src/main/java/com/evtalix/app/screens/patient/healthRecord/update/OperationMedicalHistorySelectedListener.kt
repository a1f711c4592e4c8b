/*
 * Stores the chosen option's id as pastMedicalHistory on the view model's record detail and shows
 * its title in tvOperationMedicalHistory.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.model.api.TitleId

internal class OperationMedicalHistorySelectedListener(
    private val listener: MedicalHistoryOptionsObserver
) : Function2<Int, TitleId, Unit> {
    override fun invoke(index: Int, data: TitleId) {
        // When exclusiveRecordDetail holds null, the id is not stored, but the label below is
        // still updated.
        listener.fragment.viewModel.exclusiveRecordDetail.value?.pastMedicalHistory = data.id
        listener.fragment.view!!.findViewById<TextView>(R.id.tvOperationMedicalHistory).text = data.title
    }
}
