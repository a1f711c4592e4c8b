package com.evtalix.app.api

import com.evtalix.app.model.api.BeanId
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Plan
import com.evtalix.app.model.data.PlanPatient
import com.evtalix.app.model.data.PlanSendFail
import com.evtalix.app.model.data.PlanSystem
import com.evtalix.app.model.request.PlanItemReq
import com.evtalix.app.model.request.PlanSendReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 随访
 */
interface FollowApi {

    // 随访计划-----------------------------------------------

    /**
     * 获取我创建的/系统随访计划列表
     * 医生
     */
    @GET("doctor/v1/follow/up/plan/template")
    fun getPlanList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
        @Query("isMyCreate") isMyCreate: Boolean?,
        @Query("doctorTeamId") doctorTeamId: String? = null,
    ): Observable<BeanResponse<BeanList<Plan>>>


    /**
     * 系统随访计划分类列表
     * 医生
     */
    @GET("doctor/v1/follow/up/plan/template/system")
    fun getSystemPlanList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
        @Query("name") name: String? = null,
    ): Observable<BeanResponse<BeanList<PlanSystem>>>

    /**
     * 系统随访计划更多列表
     * 医生
     */
    @GET("doctor/v1/follow/up/plan/template/system/more")
    fun getSystemPlanMore(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
        @Query("followUpPlanCategoryId") categoryId: String? = null,
    ): Observable<BeanResponse<BeanList<Plan>>>

    /**
     * 删除随访计划
     * 医生
     */
    @DELETE("doctor/v1/follow/up/plan/template/{id}")
    fun planDelete(
        @Path("id") id: String,
        @Query("doctorTeamId") doctorTeamId: String? = null
    ): Observable<BeanResponse<Any>>

    /**
     * 拓展项目：新增项目
     * 医生
     */
    @POST("doctor/v1/follow/up/plan/template/project/item/{projectId}")
    fun planProjectItemAdd(@Path("projectId") id: String, @Body req: PlanItemReq): Observable<BeanResponse<BeanId>>


    /**
     * 获取计划已发送患者
     * 医生
     * @param planId 计划编号
     * @param status  随访状态
     */
    @GET("doctor/v1/follow/up/plan/patient")
    fun getPlanPatientList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("followUpPlanTemplateId") planId: String,
        @Query("planStatus") status: Int,
        @Query("doctorTeamId") doctorTeamId: String? = null,
    ): Observable<BeanResponse<BeanList<PlanPatient>>>


    /**
     * 发送随访计划
     *
     */
    @POST("doctor/v1/follow/up/plan/template/{id}/send")
    fun sendToPatients(
        @Path("id") id: String,
        @Body planSendReq: PlanSendReq
    ): Observable<BeanResponse<List<PlanSendFail?>?>>

}
