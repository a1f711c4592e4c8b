/*
 * Loads one health record by recordId and publishes it in exclusiveRecordDetail, calling the
 * exclusive or the regular detail endpoint depending on isExclusive. It also sends outpatient or
 * inpatient updates and reports success through submitSuccess, and fetches the past medical
 * history dictionary into pastMedicalHistoryCategory. cancelError reloads the detail once the
 * cancel call succeeds. recordId must be set before any request method runs.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.DictBizList
import com.evtalix.app.model.data.ExclusiveRecordDetail
import com.evtalix.app.model.request.HealthInpatientReq
import com.evtalix.app.model.request.HealthOutpatientReq

class HealthDetailViewModel : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * call below that uses it fails until it is set.
     */
    lateinit var recordId: String
    var isExclusive = false

    val exclusiveRecordDetail = MutableLiveData<ExclusiveRecordDetail>()

    /**
     * Both branches parse the same type into the same LiveData, so observers do not need to know
     * which endpoint was used.
     */
    fun getRecordDetail() {
        if (isExclusive)
            loadingView(RetrofitClient.patientApi.getExclusiveDoctorRecordDetail(recordId), object : ResponseObserver<ExclusiveRecordDetail> {
                override fun onSuccess(bean: ExclusiveRecordDetail) {
                    exclusiveRecordDetail.value = bean
                }
            })
        else
            loadingView(RetrofitClient.patientApi.getDoctorRecordDetail(recordId), object : ResponseObserver<ExclusiveRecordDetail> {
                override fun onSuccess(bean: ExclusiveRecordDetail) {
                    exclusiveRecordDetail.value = bean
                }
            })
    }

    val submitSuccess = MutableLiveData<Any>()
    fun updateHealthOutpatient(req: HealthOutpatientReq) {
        loadingDialog(RetrofitClient.patientApi.updateHealthOutpatient(recordId, req), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                // The value carries no data. Observers only react to the event, which fires once
                // per successful update, inpatient or outpatient.
                submitSuccess.value = ""
            }
        })
    }

    fun updateHealthInpatient(req: HealthInpatientReq) {
        loadingDialog(RetrofitClient.patientApi.updateHealthInpatient(recordId, req), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                submitSuccess.value = ""
            }
        })
    }

    var pastMedicalHistoryCategory = MutableLiveData<List<DictBizList.Children>>()
    fun getOperationMedicalHistory() {
        loadingDialog(RetrofitClient.informationApi.dictBizList("past_medical_history"), object : ResponseObserver<List<DictBizList>> {
            override fun onSuccess(bean: List<DictBizList>) {
                // Only the first entry whose code matches is used. If there is no match, or its
                // children are null, nothing is posted and observers keep their previous value.
                val past = bean.firstOrNull { it.code == "past_medical_history" }
                past?.let {
                    //手术史分类
                    it.children?.let {
                        // Unlike the other setters here, this uses postValue, which delivers the
                        // list to observers asynchronously on the main thread.
                        pastMedicalHistoryCategory.postValue(it)
                    }
                }
            }
        })
    }

    fun cancelError() {
        loadingView(RetrofitClient.patientApi.getErrorCancel(recordId), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                // Reloading applies the current isExclusive choice again, so the screen shows the
                // state after the cancel.
                getRecordDetail()
            }
        })
    }


}
