/*
 * Loads workstation data for one screen. getWorkstationInfo fetches the totals and publishes them
 * through workstationInfo. loadListData fetches the current page of the workstation list.
 */
package com.evtalix.app.screens.assistant.work

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.Workstation
import com.evtalix.app.model.data.WorkstationTotal

class WorkViewModel : BaseRefreshViewModel<Workstation>() {
    val workstationInfo = MutableLiveData<WorkstationTotal>()

    // Separate JVM name so it does not clash with the property getter
    @JvmName("loadWorkstationInfo")
    fun getWorkstationInfo() {
        loading(RetrofitClient.assistantApi.getWorkstationInfo(), object :
            ResponseObserver<WorkstationTotal> {
            override fun onSuccess(bean: WorkstationTotal) {
                workstationInfo.value = bean
            }
        })
    }

    override fun loadListData() {
       // Passes this view model as the observer, so the base class handles the page it asked for
       // through page.
       loading(RetrofitClient.assistantApi.getWorkstationList(page) ,this)
    }


}
