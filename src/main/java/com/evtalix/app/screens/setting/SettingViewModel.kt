/*
 * Logs the user out of Tencent IM and reports the outcome through isLogoutSuccess, while
 * about-page lookups come from the inherited AgreementViewModel. The callback posts true on
 * success, and logs the error and posts false on failure.
 */
package com.evtalix.app.screens.setting

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.ui.viewmodel.AgreementViewModel
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class SettingViewModel : AgreementViewModel() {
    val isLogoutSuccess = MutableLiveData<Boolean>()

    fun accountLogout() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                isLogoutSuccess.value = true
            }

            override fun onError(code: Int, msg: String?) {
                TLog.w("IM", "退出失败, errMsg: $msg")
                isLogoutSuccess.value = false
            }
        })
    }
}
