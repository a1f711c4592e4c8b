/*
 * Sends a new care template's text to the server and reports success through submitSuccess, which
 * the add screen observes.
 */
package com.evtalix.app.screens.task.model

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.request.AddReminderModelReq

class RemindModelAddViewModel : BaseViewModel() {

    val submitSuccess = MutableLiveData<Any?>()

    fun submit(description: String) {
        val req = AddReminderModelReq(description)
        // The request runs inside loadingDialog, and the observer's callbacks decide the outcome.
        loadingDialog(RetrofitClient.patientApi.addCareTemplate(req), object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                submitSuccess.value = true
            }

            // On failure, submitSuccess is left unchanged, so the add screen stays open with its
            // text.
            override fun onFail(code: Int, msg: String?) {
                super.onFail(code, msg)
            }
        })
    }
}
