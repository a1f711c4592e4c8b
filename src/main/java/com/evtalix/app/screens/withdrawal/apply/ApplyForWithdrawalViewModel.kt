/*
 * Holds the withdrawal screen's network results: the profit total from getProfitTotal and a
 * completion signal from applyWithdraw. Both calls go through loadingDialog, and each onSuccess
 * only writes its LiveData, so the fragment reacts by observing.
 */
package com.evtalix.app.screens.withdrawal.apply

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.request.WithdrawReq
import com.evtalix.app.ui.viewmodel.AgreementViewModel

class ApplyForWithdrawalViewModel:AgreementViewModel() {
    val applyWithdrawSuccess = MutableLiveData<Any?>()
    val profitTotalData = MutableLiveData<Long>()
    fun getProfitTotal() {
        loadingDialog(RetrofitClient.profitApi.getProfitTotal(),object : ResponseObserver<Long> {
            override fun onSuccess(bean: Long) {
                profitTotalData.value = bean
            }
        })
    }



    fun applyWithdraw(amount:String){
        loadingDialog(RetrofitClient.profitApi.applyWithdraw(WithdrawReq(amount)),object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                // Posts true rather than the response body, because observers only need to know
                // that the request succeeded.
                applyWithdrawSuccess.value = true
            }
        })
    }
}
