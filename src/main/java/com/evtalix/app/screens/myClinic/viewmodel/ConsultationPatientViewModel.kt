/*
 * Pages PatientConsultation items from consultationPatientList and sends searchStr with every page
 * request. searchStr starts empty, and a change takes effect from the next load.
 */
package com.evtalix.app.screens.myClinic.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PatientConsultation

class ConsultationPatientViewModel : BaseRefreshViewModel<PatientConsultation>() {
    var searchStr : String = ""

    override fun loadListData() {
        loading(
                RetrofitClient.workApi.consultationPatientList(page, search = searchStr),
                this
        )
    }
}
