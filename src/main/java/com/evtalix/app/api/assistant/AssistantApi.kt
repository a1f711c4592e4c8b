/*
 * Declares the Retrofit endpoints for an assistant account. They cover SMS captcha sending,
 * avatar, password and phone changes, and the current profile. They also cover joined teams and
 * their doctors, workstation totals and orders, doctor list, detail and articles, and the latest
 * consultations. Paths starting with "/api/" begin with a slash, so Retrofit resolves them from
 * the host root and replaces any path in the base URL. consultationLatest has no leading slash and
 * is resolved relative to the base URL instead.
 */
package com.evtalix.app.api.assistant

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Article
import com.evtalix.app.model.data.Assistant
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.model.data.Sms
import com.evtalix.app.model.data.Team
import com.evtalix.app.model.data.TeamDetail
import com.evtalix.app.model.data.Workstation
import com.evtalix.app.model.data.WorkstationTotal
import com.evtalix.app.model.request.ChangeMobileReq
import com.evtalix.app.model.request.PasswordResetReq
import com.evtalix.app.model.request.SendSmsReq
import com.evtalix.app.model.request.UploadAvatarReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface AssistantApi {
    /**
     * Posts SendSmsReq as the JSON or converter body and returns a typed Sms result. The other
     * state-changing calls here return BeanResponse<Any>.
     */
    @POST("/api/assistant/v1/mine/sms/captcha")
    fun sendSms(
        @Body req: SendSmsReq
    ): Observable<BeanResponse<Sms>>

    /**
     * 修改头像
     */
    @PUT("/api/assistant/v1/mine/avatar")
    fun uploadAvatar(
        @Body uploadAvatarReq: UploadAvatarReq,
    ): Observable<BeanResponse<Any>>

    /**
     * 重置密码
     */
    @PATCH("/api/assistant/v1/mine/resetPassword")
    fun passwordReset(
        @Body req: PasswordResetReq
    ): Observable<BeanResponse<Any>>

    /**
     * 获取当前助理信息
     */
    @GET("/api/assistant/v1/user")
    fun getAssistantUserDetail(
    ): Observable<BeanResponse<Assistant>>

    /**
     * 获取加入的团队
     */
    @GET("/api/assistant/v1/team/joined")
    fun getJoinedTeamList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("search") search: String? = null
    ): Observable<BeanResponse<BeanList<Team>>>

    /**
     * 获取团队医生列表
     */
    @GET("/api/assistant/v1/team/joined/{teamId}")
    fun getJoinedTeamDetail(
        @Path("teamId") teamId: String
    ): Observable<BeanResponse<TeamDetail>>

    /**
     * 获取工作台信息
     */
    @GET("/api/assistant/v1/workstation/workstationInfo")
    fun getWorkstationInfo(
    ): Observable<BeanResponse<WorkstationTotal>>

    /**
     * 获取工作台订单列表
     */
    @GET("/api/assistant/v1/workstation/workstationList")
    fun getWorkstationList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10
    ): Observable<BeanResponse<BeanList<Workstation>>>

    /**
     * 获取我的医生列表
     */
    @GET("/api/assistant/v1/myDoctor")
    fun getDoctorList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
        @Query("doctorName") doctor: String? = null
    ): Observable<BeanResponse<BeanList<DoctorDetail>>>

    /**
     * 获取我的医生详情
     */
    @GET("/api/assistant/v1/myDoctor/{id}")
    fun getDoctorDetail(
        @Path("id") id: String
    ): Observable<BeanResponse<DoctorDetail>>

    /**
     * 获取医生文章列表
     */
    @GET("/api/assistant/v1/myDoctor/{id}/article")
    fun getArticleList(
        @Path("id") doctorUserId: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10
    ): Observable<BeanResponse<BeanList<Article>>>

    /**
     * Each list parameter becomes repeated query keys, and null parameters are dropped. For
     * example, types = listOf(1, 2) with the other parameters left at their defaults requests
     * ?current=1&size=100&types=1&types=2. The default page size of 100 is larger than the 10 or
     * 20 used by the other list calls.
     */
    @GET("assistant/v1/consultation/latest")
    fun consultationLatest(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 100,
        @Query("types") types: List<Int>? = null,
        @Query("statuses") statuses: List<Int>? = null,
        @Query("imGroupStatus") imGroupStatus: Int? = null,
        @Query("teamTypes") teamTypes: List<Int>? = null
    ): Observable<BeanResponse<BeanList<Consultation>>>

    /**
     * 更换手机号
     */
    @PATCH("/api/assistant/v1/mine/phone")
    fun changeMobile(
        @Body req: ChangeMobileReq
    ): Observable<BeanResponse<Any>>
}
