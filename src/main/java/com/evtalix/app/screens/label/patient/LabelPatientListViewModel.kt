/*
 * Loads the patients of one label page by page and adds or removes label members through the
 * patient API. Every call needs patientLabelId to be set first. Each successful add or remove
 * posts true to actionSuccess.
 */
package com.evtalix.app.screens.label.patient

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.model.request.LabelAddPatientReq

class LabelPatientListViewModel : BaseRefreshViewModel<PatientDetail>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var patientLabelId: String
    var labelTitle: String = ""

    /**
     * Requests the current page for this label only. The response is handled by this view model
     * itself.
     */
    public override fun loadListData() {
        loading(
            RetrofitClient.patientApi.getPatientList(
                current = page, patientLabelId = patientLabelId
            ),
            this
        )
    }

    /**
     * Only ever receives true. Observers treat each emission as a reload signal.
     */
    val actionSuccess = MutableLiveData<Any>()

    fun labelAddPatientList(userIds: List<String>) {
        loadingDialog(
            RetrofitClient.patientApi.labelAddPatient(patientLabelId, LabelAddPatientReq(userIds)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    actionSuccess.value = true
                }
            }
        )
    }

    fun labelRemovePatient(userId: String) {
        loadingDialog(
            RetrofitClient.patientApi.labelRemovePatient(patientLabelId, userId),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    actionSuccess.value = true
                }
            }
        )
    }

}
