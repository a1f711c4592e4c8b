/*
 * Builds a GroupSendReq from the content, send time and recipient ids, and sends it through the
 * patient API while a loading dialog is shown. Success is signalled by setting submitSuccess.
 */
package com.evtalix.app.screens.groupsend.add

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.request.GroupSendReq

class GroupSendAddViewModel : BaseViewModel() {

    val submitSuccess = MutableLiveData<Any>()

    fun submit(
        content: String,
        sendTime: String,
        patientUserIds: List<String>
    ) {
        val observable = RetrofitClient.patientApi.sendGroupMessage(
            GroupSendReq(
                content = content,
                sendTime = sendTime,
                userIds = patientUserIds
            )
        )
        loadingDialog(observable, object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                // The response body is ignored. Each success sets the value again, so the
                // fragment's observer fires once per successful send.
                submitSuccess.value = true
            }
        })

    }
}
