/*
 * Loads the clinic stop record, splits it into a header value and a list, and posts new stop
 * requests. One getClinicScheduleStop response updates detail and also passes its details to the
 * base list handling, so the header and the rows come from the same record. A submission reports
 * only success, through success.
 */
package com.evtalix.app.screens.downtime

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.ClinicScheduleStop
import com.evtalix.app.model.data.ClinicScheduleStopDetail
import com.evtalix.app.model.request.Detail
import com.evtalix.app.model.request.PostStopClinicScheduleReq

class DownTimeViewModel : BaseRefreshViewModel<ClinicScheduleStopDetail>() {
    val detail = MutableLiveData<ClinicScheduleStop>()

    fun loadDetail() {
        RetrofitClient.workApi.getClinicScheduleStop().let {
            loading(it, object :
                ResponseObserver<ClinicScheduleStop> {
                override fun onSuccess(bean: ClinicScheduleStop) {
                    detail.value = bean
                }

                override fun onFail(code: Int, msg: String) {}
            })
        }
    }

    override fun loadListData() {
        loading(RetrofitClient.workApi.getClinicScheduleStop(),
            object : ResponseObserver<ClinicScheduleStop> {
                override fun onSuccess(bean: ClinicScheduleStop) {
                    detail.value = bean
                    // detail is set first, so the header's remark is already current when the list
                    // result is delivered.
                    this@DownTimeViewModel.onSuccess(BeanList(bean.details))
                }

                override fun onFail(code: Int, msg: String) {
                    // 404 is shown as an empty list
                    if (code == 404) {
                        this@DownTimeViewModel.onSuccess(BeanList())
                    } else
                        onListFail(code, msg)
                }
            }
        )
    }

    /**
     * Inside the anonymous observer, onFail refers to the observer itself, so this wrapper reaches
     * the base class's onFail for errors other than 404.
     */
    fun onListFail(code: Int, msg: String) {
        super.onFail(code, msg)
    }

    /**
     * Set to true once a stop request succeeds; failures leave it unchanged because the observer
     * overrides only onSuccess.
     */
    val success = MutableLiveData<Any>()

    fun clinicScheduleStopSubmit(remark: String, details: List<Detail>) {
        loadingDialog(RetrofitClient.workApi.postClinicScheduleStop(
            PostStopClinicScheduleReq(
                remark, details
            )
        ), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                success.value = true
            }
        })
    }
}
