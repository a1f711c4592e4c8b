/*
 * Loads pages of PatientPaper from paperApi, filtered by teamId, through the base class's loading
 * helper using its current page.
 */
package com.evtalix.app.screens.patient.paper

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PatientPaper

class PatientPaperViewModel : BaseRefreshViewModel<PatientPaper>() {
    var teamId: String? = null

    override fun loadListData() {
        loading(RetrofitClient.paperApi.getPapersPatientList(page, doctorTeamId = teamId), this)
    }

}
