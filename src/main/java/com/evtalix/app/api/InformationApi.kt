package com.evtalix.app.api

import com.evtalix.app.model.api.BeanId
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Advertisement
import com.evtalix.app.model.data.DictBizList
import com.evtalix.app.model.data.KDisableTypeList
import com.evtalix.app.model.request.SendSmsReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 通用接口
 */
interface InformationApi {

    /**
     * 按分类获取协议
     */
    @GET("doctor/v1/information/protocol")
    fun information(
        @Query("category") category: Int
    ): Observable<BeanResponse<BeanId>>

    /**
     * 获取疾病类型
     */
    @GET("doctor/v1/patient/health/record/getDiseaseTypeList")
    fun getDiseaseTypeList(
    ): Observable<BeanResponse<List<KDisableTypeList>>>

    /**
     * 广告引导页
     */
    @GET("doctor/v1/information/ad/openPage")
    fun getGuideAd(
    ): Observable<BeanResponse<Advertisement>>


    /**
     * 通用发送验证码接口
     */
    @POST("auth/v1/sms/captcha")
    fun sendSms(@Body req: SendSmsReq): Observable<BeanResponse<String>>


    /**
     * 业务字典列表
     */
    @GET("doctor/v1/dict-biz/list")
    fun dictBizList(@Query("code") code: String): Observable<BeanResponse<List<DictBizList>>>

}
