/*
 * Fetches the clinic schedule orders through workApi and passes the whole list, or the failure
 * code and message, to BaseRefreshViewModel's handling.
 */
package com.evtalix.app.screens.clinic

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.ClinicScheduleOrder

class ClinicMainViewModel : BaseRefreshViewModel<ClinicScheduleOrder>() {

    override fun loadListData() {
        loading(RetrofitClient.workApi.getClinicScheduleOrder(), object : ResponseObserver<List<ClinicScheduleOrder>> {
            override fun onSuccess(bean: List<ClinicScheduleOrder>) {
                // The qualifier is needed because, inside the observer, plain onSuccess would call
                // the observer's own method again.
                this@ClinicMainViewModel.onSuccess(BeanList(bean))
            }

            override fun onFail(code: Int, message: String?) {
                onListFail(code,message)
            }
        })
    }
    /**
     * Lets the anonymous observer reach the base class onFail, which its own super cannot reach.
     */
    fun onListFail(code: Int, message: String?) {
        super.onFail(code,message)
    }
}
