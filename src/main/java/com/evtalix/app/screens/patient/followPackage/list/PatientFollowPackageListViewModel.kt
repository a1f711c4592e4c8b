/*
 * Supplies paged follow-up packages for one patient to the list screen.
 */
package com.evtalix.app.screens.patient.followPackage.list

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.FollowPackagePatient

/**
 * 描述：随访包列表
 */
class PatientFollowPackageListViewModel : BaseRefreshViewModel<FollowPackagePatient>() {
    lateinit var userId: String
    var userName: String? = ""
    var teamId: String? = null

    /**
     * Requests the current page for userId, sends teamId as doctorTeamId, and passes this view
     * model as the result handler.
     */
    override fun loadListData() {
        loading(
            RetrofitClient.followPackageService.listByPatient(userId, page, doctorTeamId = teamId),
            this
        )
    }
}
