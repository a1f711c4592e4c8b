/*
 * Maps an ExclusiveRecordDetail.DiseaseTypeList entry to its name, for use as a function value
 * wherever text is needed.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import com.evtalix.app.model.data.ExclusiveRecordDetail

internal object DiseaseTypeNameMapper : Function1<ExclusiveRecordDetail.DiseaseTypeList, CharSequence> {
    override fun invoke(types: ExclusiveRecordDetail.DiseaseTypeList): CharSequence {
        return types.name
    }
}
