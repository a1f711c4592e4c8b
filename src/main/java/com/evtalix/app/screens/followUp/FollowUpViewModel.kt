/*
 * Holds the selected team and supplies two loads filtered by its id: paged patient questionnaires
 * for the list, and a patient total exposed through patientNumber.
 */
package com.evtalix.app.screens.followUp

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.model.data.PatientPaper
import com.evtalix.app.model.data.Team

class FollowUpViewModel : BaseRefreshViewModel<PatientPaper>() {

    val patientNumber = MutableLiveData<Int>()

    var team: Team? = null

    override fun loadListData() {
        loading(RetrofitClient.paperApi.getPapersPatientList(page, doctorTeamId = team?.id), this)
    }

    /**
     * Requests a page of size 1 only to read its total field. The total is posted to patientNumber
     * for the header count.
     */
    fun getPatientList() {
        loadingDialog(
            RetrofitClient.patientApi.getPatientList(size = 1, doctorTeamId = team?.id),
            object : ResponseObserver<BeanList<PatientDetail>> {
                override fun onSuccess(bean: BeanList<PatientDetail>) {
                    patientNumber.value = bean.total
                }
            })
    }
}
