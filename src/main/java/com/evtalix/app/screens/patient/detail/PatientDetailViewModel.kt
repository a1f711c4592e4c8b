/*
 * Holds the patient detail screen's state and runs its requests. The fragment must set
 * patientUserId and teamId first. getPatientDetail then fetches the detail, works out isExclusive
 * and chains getPatientService, and each result goes into LiveData that the fragment observes.
 * createFreeConsultation publishes the new consultation through consultationId.
 */
package com.evtalix.app.screens.patient.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.livedata.EventLiveData
import com.evtalix.app.model.data.ConsultationId
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.model.data.PatientService
import com.evtalix.app.model.request.ConsultationFreeReq

class PatientDetailViewModel : BaseViewModel() {
    val detailData = MutableLiveData<PatientDetail>()
    val patientService = MutableLiveData<PatientService>()
    // Not replayed when the screen comes back from the chat it opened.
    val consultationId = EventLiveData<ConsultationId>()
    /**
     * Because the property is lateinit, any request made before initBundle sets it throws.
     */
    lateinit var patientUserId: String
    var teamId: String? = null
    var isExclusive: Boolean = false

    fun getPatientDetail() {
        val api = RetrofitClient.patientApi
        loadingView(api.getPatientDetail(patientUserId, teamId), object : ResponseObserver<PatientDetail> {
            override fun onSuccess(bean: PatientDetail) {
                detailData.value = bean
                // This is worked out against the signed-in account's user id, and the fragment
                // reads it when it opens the health list.
                isExclusive = bean.isExclusive(AccountHelper.getInstance().getUserId())
                // The service request runs only after the detail succeeds, so a failed detail load
                // leaves patientService unchanged.
                getPatientService()
            }
        })
    }

    fun getPatientService() {
        val api = RetrofitClient.patientApi
        loadingDialog(api.getPatientService(patientUserId, teamId), object : ResponseObserver<PatientService> {
            override fun onSuccess(bean: PatientService) {
                patientService.value = bean
            }
        })
    }

    fun createFreeConsultation() {
        // A null or blank teamId uses the endpoint that takes only the patient id. Otherwise the
        // team id goes in the request body, and the non-null assertion holds because this check
        // has already ruled out null.
        if (teamId.isNullOrBlank()) {
            val api = RetrofitClient.consultationApi
            loadingDialog(api.createFreeConsultationOld(patientUserId), object : ResponseObserver<ConsultationId> {
                override fun onSuccess(bean: ConsultationId) {
                    consultationId.value = bean
                }
            })
        } else {
            val api = RetrofitClient.consultationApi
            loadingDialog(api.createFreeConsultation(patientUserId, ConsultationFreeReq(teamId!!)),
                object : ResponseObserver<ConsultationId> {
                    override fun onSuccess(bean: ConsultationId) {
                        consultationId.value = bean
                    }
                })
        }
    }
}
