/*
 * Holds the profile data for the assistant's own page and sends avatar changes to the assistant
 * API.
 */
package com.evtalix.app.screens.assistant.mine

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.Assistant
import com.evtalix.app.model.request.UploadAvatarReq

class MineViewModel : BaseViewModel() {
    /**
     * Written only by getAssistantUserDetail on success; observers on the page render the name and
     * avatar from it.
     */
    val assistantUserDetail = MutableLiveData<Assistant>()

    fun getAssistantUserDetail() {
        loadingView(
            RetrofitClient.assistantApi.getAssistantUserDetail(),
            object : ResponseObserver<Assistant> {
                override fun onSuccess(bean: Assistant) {
                    assistantUserDetail.value = bean
                }
            }
        )
    }

    /**
     * Takes the URL already returned by the file upload, not a local path, and wraps it in an
     * UploadAvatarReq.
     */
    fun uploadAvatar(avatarUrl:String) {
        loadingDialog(
            RetrofitClient.assistantApi.uploadAvatar(UploadAvatarReq(avatarUrl)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                }
            }
        )
    }
}
