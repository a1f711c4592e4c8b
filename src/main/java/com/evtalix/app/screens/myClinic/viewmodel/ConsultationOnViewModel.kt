/*
 * Loads each page of Consultation items from consultationOnList, passing page and using this view
 * model as the result observer.
 */
package com.evtalix.app.screens.myClinic.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Consultation

class ConsultationOnViewModel : BaseRefreshViewModel<Consultation>() {
    override fun loadListData() {
        loading(RetrofitClient.workApi.consultationOnList(page), this)
    }
}
