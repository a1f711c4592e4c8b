/*
 * Loads pages of doctor places into the refreshing list base and deletes one place by id,
 * reporting a successful delete through doctorPlaceDeleteSuccess.
 */
package com.evtalix.app.screens.doctor.place

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.DoctorPlace

class DoctorPlaceViewModel : BaseRefreshViewModel<DoctorPlace>() {

    /**
     * Requests the page number held by the base class, with this view model handling the response.
     */
    override fun loadListData() {
        loading(
            RetrofitClient.doctorApi.getDoctorPlaceList(page), this
        )
    }

    /**
     * Only ever set to true here and never reset, so it stays true after the first successful
     * delete.
     */
    val doctorPlaceDeleteSuccess = MutableLiveData<Boolean>()

    fun deleteDoctorPlace(placeId: String) {
        loadingDialog(
            RetrofitClient.doctorApi.deleteDoctorPlace(placeId),
            object : ResponseObserver<Any> {
                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                }

                override fun onSuccess(bean: Any) {
                    doctorPlaceDeleteSuccess.value = true
                }
            })
    }
}
