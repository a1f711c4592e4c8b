/*
 * Holds the state for the group-send detail screen and runs its two requests against patientApi,
 * both keyed by groupMessageId. Loaded detail goes into remindDetail. A successful delete posts
 * true to delSuccess. The fragment observes both values. groupMessageId must be assigned before
 * either call.
 */
package com.evtalix.app.screens.groupsend.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.GroupMessage

class GroupSendDetailViewModel : BaseViewModel() {
    /**
     * Set by the fragment from its arguments. Reading it earlier throws.
     */
    lateinit var groupMessageId:String
    var teamId: String? = null

    val remindDetail = MutableLiveData<GroupMessage>()
    val delSuccess = MutableLiveData<Any>()

    fun getGroupMessageDetail() {
        // On success the response is published to remindDetail for the fragment's observer.
        loadingView(RetrofitClient.patientApi.getGroupMessageDetail(groupMessageId),
            object : ResponseObserver<GroupMessage> {
                override fun onSuccess(bean: GroupMessage) {
                    remindDetail.value = bean
                }

                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                }
            })
    }

    fun deleteGroupMessage(){
        loadingDialog(RetrofitClient.patientApi.deleteGroupMessage(groupMessageId),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    // Any value works as the signal. The fragment only reacts to the emission.
                    delSuccess.value = true
                }

                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                }
            })
    }
}
