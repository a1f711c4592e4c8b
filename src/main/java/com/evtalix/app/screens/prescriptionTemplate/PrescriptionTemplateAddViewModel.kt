/*
 * Sends the add-template request: submit wraps the three texts in an AddPTReq, posts it through
 * patientApi and, on success, sets submitSuccess to true for the fragment to react to.
 */
package com.evtalix.app.screens.prescriptionTemplate

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.request.AddPTReq

class PrescriptionTemplateAddViewModel : BaseViewModel() {

    val submitSuccess = MutableLiveData<Any>()

    fun submit(title:String,remark:String,diagnosisResults:String) {
         val addPTReq=AddPTReq(title,remark,diagnosisResults)
        // Only onSuccess is handled here, so a failed request leaves submitSuccess untouched and
        // the form stays open.
        loadingDialog(RetrofitClient.patientApi.addPrescriptionTemplate(addPTReq), object : ResponseObserver<Any> {
            override fun onSuccess(data: Any) {
                submitSuccess.value = true
            }
        })
    }
}
