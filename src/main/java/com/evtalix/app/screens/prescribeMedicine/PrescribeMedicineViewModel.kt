/*
 * Sends a new prescription for the current consultation. The created Prescription is exposed
 * through a LiveData that shares the method's name. The fragment sets both ids from its arguments,
 * calls the method on submit, and observes the LiveData.
 */
package com.evtalix.app.screens.prescribeMedicine

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.Prescription
import com.evtalix.app.model.request.PatientPrescriptionReq

class PrescribeMedicineViewModel : BaseViewModel(){
    lateinit var patientId:String
    lateinit var consultationId:String
    val createPatientPrescription = MutableLiveData<Prescription>()
    fun createPatientPrescription(req:PatientPrescriptionReq){
        loadingDialog(
            RetrofitClient.consultationApi.createPatientPrescription(consultationId,req),
            object : ResponseObserver<Prescription> {
                // Failures fall back to the default handling and never write the LiveData, so the
                // fragment's observer does not fire.
                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                }

                override fun onSuccess(bean: Prescription) {
                    createPatientPrescription.value = bean
                }
            })
    }
}
