/*
 * Each time it receives a list of medical-history options, it shows an options picker over them;
 * the selection goes to OperationMedicalHistorySelectedListener.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import androidx.lifecycle.Observer
import com.evtalix.app.ext.showOptionsPicker
import com.evtalix.app.model.data.DictBizList

internal class MedicalHistoryOptionsObserver(
    val fragment: HealthRecordUpdateFragment
) : Observer<List<DictBizList.Children>> {
    override fun onChanged(options: List<DictBizList.Children>) {
        fragment.showOptionsPicker(options, 0, OperationMedicalHistorySelectedListener(this))
    }
}
