/*
 * Declares three Retrofit GET calls. Each puts a consultation id into the URL path and returns an
 * RxJava Observable whose BeanResponse carries a String result. None of them sends a request body
 * or query.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface AiApi {

    /**
     * 获取AI推荐结果
     */
    @GET("doctor/v1/ai/aidRecommend/{consultationId}")
    fun aidRecommend(@Path("consultationId") consultationId: String): Observable<BeanResponse<String>>

    /**
     * 获取AI摘要结果
     */
    @GET("doctor/v1/ai/aidSummary/{consultationId}")
    fun aidSummary(@Path("consultationId") consultationId: String): Observable<BeanResponse<String>>

    /**
     * 构造调取AI回复所需的患者信息
     */
    @GET("doctor/v1/ai/handleMessages/{consultationId}")
    fun handleMessages(@Path("consultationId") consultationId: String): Observable<BeanResponse<String>>


}
