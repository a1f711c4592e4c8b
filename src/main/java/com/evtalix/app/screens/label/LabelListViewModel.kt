/*
 * Backs the patient label screen with a paged list and three write actions against patientApi.
 * loadListData requests the inherited page number and passes this view model as the receiver of
 * the result. Add, delete and rename each go through loadingDialog, and on success set
 * actionSuccess, which the screen watches to reload the list.
 */
package com.evtalix.app.screens.label

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.PatientLabel
import com.evtalix.app.model.request.LabelAddReq
import com.evtalix.app.model.request.LabelUpdateReq

class LabelListViewModel : BaseRefreshViewModel<PatientLabel>() {

    /**
     * Used only as a signal: the shown code only ever sets it to true, and observers ignore the
     * value.
     */
    val actionSuccess = MutableLiveData<Any>()


    override fun loadListData() {
        // Page number comes from the base class, which advances or resets it for loadMore and
        // refresh.
        loading(RetrofitClient.patientApi.getPatientLabels(current = page), this)
    }

    /**
     * 创建患者标签
     */
    fun addPatientLabel(name: String) {
        loadingDialog(RetrofitClient.patientApi.addPatientLabel(LabelAddReq(name)), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                actionSuccess.value = true
            }

        })
    }

    /**
     * 删除标签
     */
    fun deletePatientLabel(id: String) {
        loadingDialog(RetrofitClient.patientApi.deletePatientLabel(id), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                actionSuccess.value = true
            }

        })
    }

    /**
     * 更新标签名称
     */
    fun updatePatientLabel(id: String, name: String = "") {
        // With the default argument the request carries an empty name.
        loadingDialog(RetrofitClient.patientApi.updatePatientLabel(id, LabelUpdateReq(name = name)), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                actionSuccess.value = true
            }

        })
    }
}
