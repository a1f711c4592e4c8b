/*
 * Signs a user in in two stages. A sign that arrives through onSuccess is used to log into the
 * Tencent IM service. Only when that IM login succeeds is the sign posted to userSignData and
 * loading turned off. authFlg counts attempts, so a failed IM login can trigger one token refresh
 * through reLogin before the attempt fails for good. Every failure ends in onLoginFail.
 */
package com.evtalix.app.ui.activity.sign

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.getFAG
import com.evtalix.app.model.data.UserSign
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

open class UserSignViewModel : BaseViewModel(), ResponseObserver<UserSign> {
    open val isLogin = true

    open var authFlg: Int = 0

    val isLoading = MutableLiveData<Boolean>()
    val badToken = MutableLiveData<Boolean>()

    var userSignData = MutableLiveData<UserSign>()

    override fun onSuccess(bean: UserSign) {
        // This only moves authFlg from 0 to 1. A sign that arrives after the retry leaves authFlg
        // at 2, so a second IM failure goes straight to onLoginFail.
        if (this.authFlg == 0) this.authFlg++
        imLogin(bean)
    }

    override fun onFail(code: Int, message: String?) {
        onLoginFail(message)
    }

    private fun imLogin(userSign: UserSign) {
        TUIKit.login(
            userSign.imUserId, userSign.imUserSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    userSignData.value = userSign
                    isLoading.value = false
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    TLog.e(this.getFAG(), "im服务登录失败:errCode:$errCode ; errMsg:$errMsg")
                    val phone: String =
                        MMKV.mmkvWithID("com.doctor.stone").getString("doctor_phone", "")
                            .toString()
                    // Retry once with a fresh sign from the session's token refresh
                    if (this@UserSignViewModel.authFlg == 1 && phone != "") {
                        // For example, a first IM failure with a stored phone moves authFlg from 1
                        // to 2 and refreshes the token. A second failure sees 2 and stops.
                        this@UserSignViewModel.authFlg++
                        reLogin(phone)
                    } else {
                        onLoginFail("聊天服务异常")
                    }
                }
            })
    }

    private fun onLoginFail(message: String?) {
        this.isLoading.value = false
        // When isLogin is true the error is shown as a toast. When it is false, badToken is
        // raised, and UserSignActivity observes it to open the login screen.
        if (this.isLogin) {
            RxToast.error("登录失败，$message")
        } else {
            badToken.value = true
        }
    }

    fun reLogin(phone: String) {
        isLoading.value = true
        // This view model is passed as the ResponseObserver, so the refreshed sign comes back
        // through onSuccess or onFail.
        loading(
            RetrofitClient.authApi.authToken(),
            this
        )
    }
}
