/*
 * Holds account state in a lazily created singleton that restores the cached UserSign when it is
 * created. login and logout keep three things in step: the in-memory sign, the Blade-Auth and
 * User-Type headers on RetrofitClient, and the cached sign plus login flag in CacheUtil. OssHelper
 * is set up or released alongside them. Most getters read the in-memory sign, while isLogin reads
 * only the cached flag.
 */
package com.evtalix.app.helper

import android.util.Log
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.model.data.User
import com.evtalix.app.model.data.UserSign
import com.evtalix.app.util.CacheUtil
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 账号信息
 */
class AccountHelper {
    companion object {
        @get:JvmName("instance")
        val instance by lazy { AccountHelper() }
        fun getInstance() = instance
    }

    var userSign: UserSign? = null
        private set

    init {
        CacheUtil.getUserSign().also {
            userSign = it
            it?.let{
                // This replays login on the restored sign so the headers and OssHelper are set up
                // again; with nothing cached, only the login flag is cleared.
                login(it)
            } ?: let {
                CacheUtil.setIsLogin(false)
            }
        }
    }


    fun login(sign: UserSign){
        userSign = sign.copy()
        setHeader(userSign!!.access_token, userSign?.user_type ?: 2)
        CacheUtil.setUserSign(userSign)
        CacheUtil.setIsLogin(true)
        OssHelper.instance.init(sign.stsToken)
    }

    private fun setHeader(token: String?, userType: Int? = 2) {
        RetrofitClient.removeHeader("Blade-Auth")
        token?.let{
            RetrofitClient.addHeader("Blade-Auth", it)
        }
        RetrofitClient.removeHeader("User-Type")
        // logout calls this without a user type, so the default applies and User-Type becomes 2.
        RetrofitClient.addHeader("User-Type", userType.toString())
    }

    fun logout(){
        userSign = null
        setHeader(null)
        CacheUtil.setUserSign(null)
        CacheUtil.setIsLogin(false)
        OssHelper.instance.unInit()
    }

    fun isLogin(): Boolean {
        return CacheUtil.isLogin()
    }

    fun getToken() = userSign?.access_token

    fun isAssistant() = userSign?.isAssistant ?: false

    fun getDoctorInfo() = userSign?.doctor

    fun updateDoctorInfo(doctor: DoctorDetail) {
        userSign?.let{
            if(!it.isAssistant) {
                it.doctor = doctor
                CacheUtil.setUserSign(it)
            }
        }
    }

    fun getAssistantInfo() = userSign?.assistant

    fun getUserId(): String {
        // Falls back to the cached sign, then to an empty string when neither one holds a user.
        return userSign?.userId ?: CacheUtil.getUserSign()?.userId ?: ""
    }

    fun getChatUserId(): String {
        return V2TIMManager.getInstance().loginUser
    }

    fun getCurrentUser(): User? {
        val user =  userSign?.run {
            if(isAssistant()) {
                assistant?.user
            }else {
                doctor?.account
            }
        }
        Log.d("AccountHelper", "user:$user")
        return user
    }
}
