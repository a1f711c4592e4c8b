package com.evtalix.app.api

import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Sms
import com.evtalix.app.model.data.UserSign
import com.evtalix.app.model.request.LoginPwdReq
import com.evtalix.app.model.request.LoginSmsReq
import com.evtalix.app.model.request.SendSmsReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 登录
 */
interface AuthApi {
    /**
     * 获取验证码
     */
    @POST("auth/v1/sms/captcha")
    fun sendSms(@Body req: SendSmsReq): Observable<BeanResponse<Sms>>

    /**
     * 验证码登录
     */
    @POST("auth/v1/sms/login")
    fun loginBySms(@Body req: LoginSmsReq): Observable<BeanResponse<UserSign>>

    /**
     * 账号密码登录
     */
    @POST("auth/v1/oauth/phone/token")
    fun loginByPwd(@Body req: LoginPwdReq): Observable<BeanResponse<UserSign>>

    /**
     * 刷新token
     */
    @POST("auth/v1/oauth/refresh/token?version=V11.1.5")
    fun authToken(): Observable<BeanResponse<UserSign>>

    /**
     * 绑定推送
     */
    @GET("auth/v1/bindPush")
    fun bindPush(
        @Query("deviceId") deviceId: String = "",
        @Query("deviceType") deviceType: Int = 1,
    ): Observable<BeanResponse<Any>>

}
