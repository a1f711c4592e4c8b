/*
 * Sends the password change to one of two APIs and reports success through a LiveData flag that
 * the fragment observes.
 */
package com.evtalix.app.screens.mine.password

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.request.PasswordResetReq

class PasswordResetViewModel : BaseViewModel() {
    /**
     * Set only to true in this class, from a successful response.
     */
    val isSuccessData: MutableLiveData<Boolean> = MutableLiveData()

    fun passwordReset(oldPassword: String, newPassword: String) {
        val responseObserver: ResponseObserver<Any> =
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    isSuccessData.value = true
                }
            }

        // Assistant accounts use assistantApi and all others use doctorApi, with the same request
        // and observer. The new password fills both of the request's last two fields, since the
        // fragment has already matched it against the repeat entry.
        if (AccountHelper.instance.isAssistant()) {
            loadingDialog(
                RetrofitClient.assistantApi
                    .passwordReset(PasswordResetReq(oldPassword, newPassword, newPassword)),
                responseObserver
            )
        } else {
            loadingDialog(
                RetrofitClient.doctorApi
                    .passwordReset(PasswordResetReq(oldPassword, newPassword, newPassword)),
                responseObserver
            )
        }
    }
}
