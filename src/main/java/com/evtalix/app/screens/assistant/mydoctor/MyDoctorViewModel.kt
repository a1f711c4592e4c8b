/*
 * Loads the doctor list one page at a time for a refreshable list, with the view model itself as
 * the observer of each page request.
 */
package com.evtalix.app.screens.assistant.mydoctor

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.DoctorDetail

class MyDoctorViewModel : BaseRefreshViewModel<DoctorDetail>() {

    override fun loadListData() {
        loading(RetrofitClient.assistantApi.getDoctorList(page), this)
    }
}
