/*
 * Drives the login screen: password or SMS-code sign-in, sending an SMS code with a resend
 * countdown, and fetching the privacy agreement id. Results reach the view through the LiveData
 * fields, while both login calls pass their requests to the inherited loading helper with this
 * view model as receiver.
 */
package com.evtalix.app.screens.login

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.InformationCategory
import com.evtalix.app.ext.getKey
import com.evtalix.app.model.api.BeanId
import com.evtalix.app.model.data.Sms
import com.evtalix.app.model.request.LoginPwdReq
import com.evtalix.app.model.request.LoginSmsReq
import com.evtalix.app.model.request.SendSmsReq
import com.evtalix.app.ui.activity.sign.UserSignViewModel
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mmkv.MMKV

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class LoginViewModel : UserSignViewModel() {
     val sms = MutableLiveData<Sms>()
     val smsCountDown = MutableLiveData<Long>()
     val agreementId = MutableLiveData<String>()

     /**
      * The password is MD5-hashed with RxTool before being placed in the request, so the request
      * carries the hash, not the plain text.
      */
     fun loginByPwd(userName: String, password: String) {
          isLoading.value = true
          loading(
               RetrofitClient.authApi.loginByPwd(LoginPwdReq(userName, RxTool.Md5(password))),
               this
          )
          // The phone number is stored as soon as the request is issued, without waiting for the
          // login result.
          MMKV.mmkvWithID("com.doctor.stone").putString("doctor_phone", userName)
     }

     fun loginBySms(userName: String,sms:String,id:String?) {
          isLoading.value = true
          loading(
               RetrofitClient.authApi.loginBySms(LoginSmsReq(id,sms,userName)),
               this
          )
          MMKV.mmkvWithID("com.doctor.stone").putString("doctor_phone", userName)
     }
     fun sendSms(phone: String) {
          loadingDialog(RetrofitClient.authApi.sendSms(SendSmsReq(phone)), object :
               ResponseObserver<Sms> {
               override fun onSuccess(bean: Sms) {
                    if(bean.success){
                         sms.value = bean
                         // Counts down from 59 to 0, once per second
                         addDisposable(
                              Observable.interval(0, 1, TimeUnit.SECONDS)
                                   .take(60)
                                   .map { 59 - it }
                                   .subscribe {
                                        it?.let {
                                             smsCountDown.postValue(it)
                                        }
                                   }
                         )
                    } else {
                         // When the body reports success false, only an error toast is shown, sms
                         // keeps its old value and no countdown starts.
                         RxToast.error("验证码发送失败")
                    }
               }
          })
     }

     fun getPrivacyAgreement(){
          loadingDialog(RetrofitClient.informationApi.information((InformationCategory.PRIVACY).getKey()) ,object :
               ResponseObserver<BeanId> {
               override fun onSuccess(bean: BeanId) {
                    agreementId.value = bean.id
               }

               override fun onFail(code: Int, message: String?) {
                    // On failure the id falls back to a fixed constant, so observers still get a
                    // value.
                    agreementId.value = "1297837784417116166"
               }
          })
     }
}
