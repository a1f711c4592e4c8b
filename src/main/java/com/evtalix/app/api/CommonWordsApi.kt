package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.CommonWord
import com.evtalix.app.model.request.CommonWordReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 常用语
 */
interface CommonWordsApi {

    /**
     * 添加
     */
    @POST("doctor/v1/consultation/commonWords")
    fun createCommonWords(
        @Body req: CommonWordReq
    ): Observable<BeanResponse<Any>>

    /**
     * 删除
     */
    @DELETE("doctor/v1/consultation/commonWords/{id}")
    fun delCommonWords(
        @Path("id") id: String
    ): Observable<BeanResponse<Any>>

    /**
     * 编辑
     */
    @PUT("doctor/v1/consultation/commonWords/{id}")
    fun editCommonWords(
        @Path("id") id: String,
        @Body req: CommonWordReq
    ): Observable<BeanResponse<Any>>

    /**
     * 查询
     */
    @GET("doctor/v1/consultation/commonWords")
    fun getCommonWords(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
    ): Observable<BeanResponse<BeanList<CommonWord>>>
}
