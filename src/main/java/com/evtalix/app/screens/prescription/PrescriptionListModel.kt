/*
 * Loads the current page of prescriptions. With patientId set it uses the patient-specific
 * request; otherwise it uses the general list. teamId is passed to both requests, even when it is
 * null.
 */
package com.evtalix.app.screens.prescription

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Prescription

class PrescriptionListModel : BaseRefreshViewModel<Prescription>() {

    var patientId: String? = null

    var teamId: String? = null

    override fun loadListData() {
        if (patientId != null) {
            loading(
                RetrofitClient.prescriptionApi.getPatientPrescriptionList(
                    page = page,
                    patientId = patientId!!,
                    teamId = teamId
                ), this
            )
        } else {
            loading(
                RetrofitClient.prescriptionApi.getPrescriptionList(
                    page = page,
                    teamId = teamId
                ), this
            )
        }
    }
}
