package com.evtalix.app.screens.patient

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PatientDetail

class PatientViewModel : BaseRefreshViewModel<PatientDetail>() {

    var teamId: String? = null
    var searchStr: String? = null

    override fun loadListData() {
        // Passes 100 as the second argument next to page; searchStr comes from the fragment's
        // search box.
        loading(RetrofitClient.patientApi.getPatientList(page,100,doctorTeamId = teamId,searchPatient = searchStr),this)
    }



}
