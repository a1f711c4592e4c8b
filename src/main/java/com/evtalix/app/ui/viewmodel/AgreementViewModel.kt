package com.evtalix.app.ui.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.InformationCategory
import com.evtalix.app.ext.getKey
import com.evtalix.app.livedata.EventLiveData
import com.evtalix.app.model.api.BeanId

open class AgreementViewModel : BaseViewModel() {

    // An event: a screen rebuilt on its way back must not open the page again.
    val agreementId = EventLiveData<String>()

    /**
     * Looks up the entry for the category's key and publishes only its id. Only a successful
     * response changes agreementId.
     */
    fun getAgreement(category: InformationCategory) {
        loadingDialog(RetrofitClient.informationApi.information(category.getKey()), object : ResponseObserver<BeanId> {
            override fun onSuccess(bean: BeanId) {
                agreementId.value = bean.id
            }
        })
    }
}
