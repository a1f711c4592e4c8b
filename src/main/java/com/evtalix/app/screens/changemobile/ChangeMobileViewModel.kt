/*
 * Sends the SMS code and submits the mobile change, choosing the assistant or doctor API by
 * isAssistant. A successful code request publishes the Sms and starts a countdown, and a
 * successful change publishes true to changeSuccess.
 */
package com.evtalix.app.screens.changemobile

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.Sms
import com.evtalix.app.model.request.ChangeMobileReq
import com.evtalix.app.model.request.SendSmsReq
import com.tamsiree.rxkit.view.RxToast
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ChangeMobileViewModel : BaseViewModel() {
    val sms = MutableLiveData<Sms>()
    val changeSuccess = MutableLiveData<Any>()
    val smsCountDown = MutableLiveData<Long>()

    /**
     * The empty-string default applies only when id is omitted; a caller can still pass null.
     */
    fun changeMobile(
        mobile: String,
        sms: String,
        id: String? = "",
        isAssistant: Boolean
    ) {
        val observer = object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                changeSuccess.value = true
            }
        }
        if (isAssistant) {
            loadingDialog(
                RetrofitClient.assistantApi.changeMobile(
                    ChangeMobileReq(
                        id,
                        mobile,
                        sms
                    )
                ), observer
            )
        } else {
            loadingDialog(RetrofitClient.doctorApi.changeMobile(ChangeMobileReq(id, mobile, sms)), observer)
        }
    }

    fun sendSms(mobile: String, isAssistant: Boolean) {

        val responseObserver = object : ResponseObserver<Sms> {
            override fun onSuccess(bean: Sms) {
                // A response with success false shows an error toast and starts no countdown, so
                // the button stays enabled.
                if (bean.success) {
                    sms.value = bean
                    // interval(0, 1s).take(60) emits 0 to 59, the first value at once; 59 - it
                    // turns that into 59, 58, down to 0. postValue is used because interval emits
                    // off the main thread.
                    addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS).take(60)
                        .map { 59 - it }
                        .subscribe {
                            it?.let { smsCountDown.postValue(it) }
                        })
                } else {
                    RxToast.error("验证码发送失败")
                }
            }
        }
        if (isAssistant) {
            loadingDialog(RetrofitClient.assistantApi.sendSms(SendSmsReq(mobile)), responseObserver)
        } else {
            loadingDialog(RetrofitClient.doctorApi.sendSms(SendSmsReq(mobile)), responseObserver)
        }

    }


}
