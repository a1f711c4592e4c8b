/*
 * Loads pages of patients within one plan, filtered by status and team. planId is lateinit, so it
 * must be set before the first load.
 */
package com.evtalix.app.screens.plan.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PlanPatient

class PlanPatientListViewModel : BaseRefreshViewModel<PlanPatient>() {
    lateinit var planId: String
    var teamId:String? = null
    var status = 1
    override fun loadListData() {
        // page size is left at the API default
        loading(RetrofitClient.followApi.getPlanPatientList(page, planId = planId, status = status, doctorTeamId = teamId),this)
    }
}
