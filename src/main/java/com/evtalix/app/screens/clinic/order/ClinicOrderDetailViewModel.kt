/*
 * Holds the schedule whose bookings are listed, loads those bookings page by page, and sends
 * arrive, not-arrive and switch requests for single bookings. Each request reports the affected
 * row position through one of two LiveData fields, and only on success, so a failed call leaves
 * the row unchanged.
 */
package com.evtalix.app.screens.clinic.order

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.ClinicSchedule
import com.evtalix.app.model.data.ClinicScheduleOrderDetail

class ClinicOrderDetailViewModel : BaseRefreshViewModel<ClinicScheduleOrderDetail>(){
    val clinicScheduleOrderArrive: MutableLiveData<Int> = MutableLiveData()
    val clinicScheduleOrderNotArrive: MutableLiveData<Int> = MutableLiveData()
    lateinit var clinicSchedule: ClinicSchedule


    fun clinicScheduleOrderArrive(position:Int,id: String) {
        loadingDialog(RetrofitClient.workApi.clinicScheduleOrderArrive(id), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                clinicScheduleOrderArrive.value = position
            }
        })
    }
    fun clinicScheduleOrderNotArrive(position:Int,id: String) {
        loadingDialog(RetrofitClient.workApi.clinicScheduleOrderNotArrive(id), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                clinicScheduleOrderNotArrive.value = position
            }
        })
    }

    /**
     * The switch reports on the opposite field. When isArrive is true the booking was arrived, so
     * success is posted as not arrived and the fragment sets status 4. When isArrive is false,
     * success is posted as arrived and the fragment sets status 3.
     */
    fun clinicScheduleOrderSwitchStatus(position: Int,isArrive:Boolean,id: String) {

        loadingDialog(RetrofitClient.workApi.clinicScheduleOrderSwitchStatus(id), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                if (isArrive){
                    clinicScheduleOrderNotArrive.value = position
                }else{
                    clinicScheduleOrderArrive.value = position
                }
            }
        })

    }

    override fun loadListData() {
        // Requests the current page for this schedule's id and order time, with this view model as
        // the response observer.
        loading(RetrofitClient.workApi.getClinicScheduleOrderDetail(clinicSchedule.id,page,orderTime = clinicSchedule.orderTime),this)
    }

}
