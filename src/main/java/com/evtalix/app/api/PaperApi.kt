package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Paper
import com.evtalix.app.model.data.PaperPatient
import com.evtalix.app.model.data.PaperSystem
import com.evtalix.app.model.data.PatientPaper
import com.evtalix.app.model.request.PaperSendReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 量表
 */
interface PaperApi {


    /**
     * 引用量表
     * 医生
     */
    @GET("doctor/v1/paper/quote")
    fun getPaperList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("categoryId") categoryId: String? = null,
        @Query("search") search: String? = null,
        @Query("doctorTeamId") doctorTeamId: String? = null,
    ): Observable<BeanResponse<BeanList<Paper>>>


    /**
     * 获取系统量表分类
     * 医生
     */
    @GET("doctor/v1/paper/admin/category")
    fun getPaperSystemList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("paperNumber") paperNumber: Int = 3,
        @Query("name") name: String? = null,
    ): Observable<BeanResponse<BeanList<PaperSystem>>>

    /**
     * 获取系统量表分类列表
     * 医生
     */
    @GET("doctor/v1/paper/admin")
    fun getPaperSystemCategory(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("categoryId") categoryId: String,
        @Query("search") name: String? = null,
    ): Observable<BeanResponse<BeanList<Paper>>>

    /**
     * 发送量表给患者
     */
    @POST("doctor/v1/paper/{id}/send")
    fun sendToPatients(
        @Path("id") paperId: String,
        @Body paperSendReq: PaperSendReq
    ): Observable<BeanResponse<Any>>

    /**
     * 获取已发送的量表下的患者列表
     */

    @GET("doctor/v1/paper/{id}/patient")
    fun getPaperPatientList(
        @Path("id") paperId: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("isFinish") isFinish: Boolean? = null,
        @Query("doctorTeamId") doctorTeamId: String? = null,
    ): Observable<BeanResponse<BeanList<PaperPatient>>>

    /**
     * 获取患者下的量表及最后完成时间
     */

    @GET("doctor/v1/user/team/patient")
    fun getPapersPatientList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("isFinish") isFinish: Boolean? = null,
        @Query("doctorTeamId") doctorTeamId: String? = null,
    ): Observable<BeanResponse<BeanList<PatientPaper>>>


}
