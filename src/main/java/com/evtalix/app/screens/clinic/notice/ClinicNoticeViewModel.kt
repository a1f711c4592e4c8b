/*
 * Fetches the clinic schedule orders through workApi and reports the whole list, or the failure
 * code and message, to BaseRefreshViewModel.
 */
package com.evtalix.app.screens.clinic.notice

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.ClinicScheduleOrder

class ClinicNoticeViewModel : BaseRefreshViewModel<ClinicScheduleOrder>() {

    override fun loadListData() {
        loading(RetrofitClient.workApi.getClinicScheduleOrder(), object : ResponseObserver<List<ClinicScheduleOrder>> {
            override fun onSuccess(bean: List<ClinicScheduleOrder>) {
                // Without the qualifier, the call would reach the observer's own onSuccess and
                // recurse.
                this@ClinicNoticeViewModel.onSuccess(BeanList(bean))
            }

            override fun onFail(code: Int, message: String?) {
                onListFail(code,message)
            }
        })
    }
    /**
     * Gives the anonymous observer a path to the base class onFail, which its own super cannot
     * reach.
     */
    fun onListFail(code: Int, message: String?) {
        super.onFail(code,message)
    }
}
