/*
 * Holds this screen's team id, send mode and message, and sends the reminder. submit wraps the
 * addRemind call in loadingDialog and, on success, sets submitSuccess to true, which the fragment
 * observes to close.
 */
package com.evtalix.app.screens.task.remind.add

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.request.AddReminderReq

class RemindAddViewModel : BaseViewModel() {

    //关心团队id
    var teamId: String? = null

    //是否直接发在会话页
    var isSend = true
    /**
     * Written from bundle arguments and RemindMessageEvent; the fragment mirrors every value into
     * its edit box.
     */
    var message : MutableLiveData<String> = MutableLiveData()

    //提交成功事件
    val submitSuccess: MutableLiveData<Any> = MutableLiveData()


    /**
     * 提交方法
     */
    fun submit(description: String, patientUserIds: List<String>, sendTime: String) {
        // teamId is passed as is and may be null; only the success callback sets submitSuccess.
        loadingDialog(
            RetrofitClient.patientApi.addRemind(
                AddReminderReq(
                    description,
                    patientUserIds,
                    "",
                    sendTime,
                    teamId
                )
            ), object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    submitSuccess.value = true
                }

            }
        )
    }
}
