/*
 * Loads or deletes one reminder through patientApi, using remindId and the optional teamId set by
 * the fragment. Results go to two LiveData that the fragment observes.
 */
package com.evtalix.app.screens.task.remind.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.RemindTask

class RemindDetailViewModel : BaseViewModel() {

    lateinit var remindId: String
    var teamId: String? = null

    val remindDetail = MutableLiveData<RemindTask>()
    val delSuccess = MutableLiveData<Any>()

    fun fetchRemindDetail() {
        // Only onSuccess is overridden here, so remindDetail changes only when a reminder arrives.
        loadingView(RetrofitClient.patientApi.getRemindDetail(remindId, teamId), object : ResponseObserver<RemindTask> {
            override fun onSuccess(bean: RemindTask) {
                remindDetail.value = bean
            }
        })
    }

    fun delRemind() {
        loadingDialog(RetrofitClient.patientApi.delRemind(remindId, teamId), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                // True is only a signal; the observer does not read it.
                delSuccess.value = true
            }
        })
    }

}
