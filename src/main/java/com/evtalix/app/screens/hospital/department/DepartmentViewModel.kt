/*
 * Loads the department list page by page for one hospital and saves the chosen department as a
 * doctor place. The fragment must set `hospitalId`, and `doctorPlace` if one is being edited,
 * before the first load or submit. `doctorPlaceSubmit` picks between updating and adding, and both
 * paths signal success through `doctorPlaceSuccess`.
 */
package com.evtalix.app.screens.hospital.department

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.Department
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.model.request.DoctorPlaceReq

class DepartmentViewModel : BaseRefreshViewModel<Department>() {
    /**
     * Must be set before `loadListData` or a submit runs, or reading it throws.
     */
    lateinit var hospitalId: String
    var doctorPlace: DoctorPlace? = null
    val doctorPlaceSuccess = MutableLiveData<Boolean>()
    /**
     * Requests the page held in `page` for `hospitalId`, and this view model receives the result.
     */
    override fun loadListData() {
        loading(
            RetrofitClient.doctorApi.getDepartmentList(
                current = page,
                hospitalId = hospitalId
            ), this
        )
    }

    /**
     * With a stored doctor place, for example one with id "7", this updates "7" to the new
     * department; with none, it creates a new doctor place.
     */
    fun doctorPlaceSubmit(departmentId: String) {
        doctorPlace?.run {
            updateDoctorPlace(id, departmentId)
        } ?: addDoctorPlace(departmentId)
    }

    /**
     * Sends the hospital and department as a new doctor place and reports success on
     * `doctorPlaceSuccess`.
     */
    private fun addDoctorPlace(departmentId: String) {
        loadingDialog(
            RetrofitClient.doctorApi.addDoctorPlace(
                DoctorPlaceReq(
                    hospitalId,
                    departmentId
                )
            ), object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    doctorPlaceSuccess.value = true
                }
            }
        )
    }


    /**
     * Keeps the doctor place's own id in the path and sends the new hospital and department pair
     * as the body.
     */
    private fun updateDoctorPlace(doctorPlaceId: String, departmentId: String) {
        loadingDialog(
            RetrofitClient.doctorApi.updateDoctorPlace(
                doctorPlaceId,
                DoctorPlaceReq(hospitalId, departmentId)
            ), object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    doctorPlaceSuccess.value = true
                }
            }
        )
    }


}
