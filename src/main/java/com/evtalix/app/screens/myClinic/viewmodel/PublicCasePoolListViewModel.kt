/*
 * Pages ConsultationGuide items from consultationPublicPatientList filtered by type, and confirms
 * a guide by id through loadingDialog. A successful confirm publishes the returned consultationId
 * through LiveData, so the screen observes that value instead of receiving a callback.
 */
package com.evtalix.app.screens.myClinic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.ConsultationGuide
import com.evtalix.app.model.data.ConsultationId

class PublicCasePoolListViewModel : BaseRefreshViewModel<ConsultationGuide>() {

    /**
     * Null by default; whatever value is set when loadListData runs is sent with that page
     * request.
     */
    var type: Int? = null
    val consultationId = MutableLiveData<String>()

    override fun loadListData() {
        loading(
                RetrofitClient.workApi.consultationPublicPatientList(page, type = type),
                this
        )
    }

    fun consultationConfirm(guideId:String){
        loadingDialog(
                RetrofitClient.workApi.consultationConfirm(guideId),
                object : ResponseObserver<ConsultationId> {
                    override fun onSuccess(bean: ConsultationId) {
                        consultationId.value = bean.consultationId
                    }

                    override fun onFail(code: Int, error: String?) {
                        super.onFail(code, error)
                    }
                }
        )
    }
}
