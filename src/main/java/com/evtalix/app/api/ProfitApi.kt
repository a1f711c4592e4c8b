package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.ProfitMonth
import com.evtalix.app.model.data.ProfitTotal
import com.evtalix.app.model.data.Withdrawal
import com.evtalix.app.model.request.WithdrawReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 收益与提现。金额都以分为单位
 */
interface ProfitApi {
    /**
     * 收益明细（按月），带当月收支合计
     */
    @GET("doctor/v1/profit/record")
    fun getProfitRecords(
        @Query("current") page: Long = 1,
        @Query("size") size: Int = 10,
        @Query("year") year: Int,
        @Query("month") month: Int,
    ): Observable<BeanResponse<ProfitTotal>>

    /**
     * 月度账单
     */
    @GET("doctor/v1/profit/bill")
    fun getProfitBills(
        @Query("year") year: Int,
        @Query("month") month: Int,
    ): Observable<BeanResponse<ProfitMonth>>

    /**
     * 可提现总额
     */
    @GET("doctor/v1/profit/total")
    fun getProfitTotal(): Observable<BeanResponse<Long>>

    /**
     * 申请提现
     */
    @POST("doctor/v1/profit/withdraw")
    fun applyWithdraw(@Body req: WithdrawReq): Observable<BeanResponse<Any>>

    /**
     * 提现记录，status 为空时查全部
     */
    @GET("doctor/v1/profit/withdraw")
    fun getWithdrawalList(
        @Query("current") page: Long = 1,
        @Query("size") size: Int = 10,
        @Query("status") status: Int? = null,
    ): Observable<BeanResponse<BeanList<Withdrawal>>>
}
