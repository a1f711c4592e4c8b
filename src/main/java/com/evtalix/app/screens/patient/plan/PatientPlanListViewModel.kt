/*
 * Requests a page of plans for patientUserId with its status and optional teamId, passing the base
 * class's page counter as current.
 */
package com.evtalix.app.screens.patient.plan

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PlanPatient

class PatientPlanListViewModel : BaseRefreshViewModel<PlanPatient>() {
    /**
     * Must be assigned through initBundle before loadListData runs. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var patientUserId: String
    var status: Int = 2
    var teamId: String? = null


    override fun loadListData() {
        loading(RetrofitClient.patientApi.getPlanList(
            patientUserId = patientUserId,
            current = page,
            status = status,
            doctorTeamId = teamId
        ), this)
    }
}
