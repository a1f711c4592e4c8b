/*
 * Pages OrderTask items from consultationWaitList and confirms a consultation by guide id through
 * loadingDialog. The confirm call hands its ConsultationId result to the caller's observer, not to
 * this view model.
 */
package com.evtalix.app.screens.myClinic.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.ConsultationId
import com.evtalix.app.model.data.OrderTask

class ConsultationWaitViewModel : BaseRefreshViewModel<OrderTask>() {
    override fun loadListData() {
        loading(RetrofitClient.workApi.consultationWaitList(page), this)
    }

    fun consultationConfirm(guideId: String, observer: ResponseObserver<ConsultationId>) {
        loadingDialog(RetrofitClient.workApi.consultationConfirm(guideId),observer)
    }
}
