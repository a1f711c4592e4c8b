package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.PointRecord
import com.evtalix.app.model.data.ScoreExchange
import com.evtalix.app.model.request.ApplyScoreExchangeReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 积分相关
 */
interface PointApi {
    /**
     * 积分总数
     */
    @GET("doctor/v1/point/total")
    fun getScoreTotal(): Observable<BeanResponse<Int>>

    /**
     * 积分记录
     */
    @GET("doctor/v1/point/record")
    fun getScoreRecord(
        @Query("inOut") inOut: Int? = null,
        @Query("createTimeStart") createTimeStart: String? = null,
        @Query("createTimeEnd") createTimeEnd: String? = null,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
    ): Observable<BeanResponse<BeanList<PointRecord>>>

    /**
     * 兑换列表
     */
    @GET("doctor/v1/point/exchange")
    fun getScoreExchangeList(
        @Query("status") status: Int? = null,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
    ): Observable<BeanResponse<BeanList<ScoreExchange>>>

    /**
     * 兑换
     */
    @POST("doctor/v1/point/exchange")
    fun applyScoreExchange(
        @Body applyScoreExchangeReq: ApplyScoreExchangeReq
    ): Observable<BeanResponse<Any>>
}
