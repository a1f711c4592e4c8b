/*
 * Loads pages of patients received by a team, passing the current page and optional search text.
 */
package com.evtalix.app.screens.team.work.consultation

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PatientConsultation

class TeamConsultationListViewModel : BaseRefreshViewModel<PatientConsultation>() {
    /**
     * Must be set before loadListData runs, or lateinit access throws.
     */
    lateinit var teamId:String
    var searchStr:String? = null
    override fun loadListData() {
        loading(RetrofitClient.consultationApi.getReceptionPatient(teamId, page, search = searchStr), this)
    }
}
