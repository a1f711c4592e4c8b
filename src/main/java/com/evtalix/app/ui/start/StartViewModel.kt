/*
 * Times the splash screen by posting true to isAuthToken after 3 seconds, or at once on skip.
 * authToken then starts the token request through the auth API.
 */
package com.evtalix.app.ui.start

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.ui.activity.sign.UserSignViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class StartViewModel : UserSignViewModel() {

    val isAuthToken = MutableLiveData<Boolean>()

    override val isLogin = false

    fun delayStart() = addDisposable(
        Observable.timer(3, TimeUnit.SECONDS)
            .subscribe {
                isAuthToken.postValue(true)
            }
    )

    fun onSkip() {
        // Runs before the post, while the delayStart timer is held through addDisposable.
        dispose()
        isAuthToken.postValue(true)
    }

    fun authToken() {
        isLoading.value = true
        loading(RetrofitClient.authApi.authToken(), this)
    }
}
