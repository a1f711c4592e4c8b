/*
 * Wraps the Retrofit calls for consultation teams: two list queries, two detail reads by team id,
 * creation and update with the same WorkTeamReq body, changing a member's type, and kicking or
 * inviting a doctor. Every call yields an RxJava Observable of BeanResponse that sends its request
 * on subscription.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Team
import com.evtalix.app.model.data.TeamDetail
import com.evtalix.app.model.request.WorkTeamReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getList and getJoinedList differ only in path. Both default to current 1 and size 100, and
 * search is dropped from the query when null. updateMemberTypes puts teamId and userId in the path
 * but memberType in the query, and memberType has no default, so callers must pass it. kickMember
 * and inviteMember use PATCH with both ids in the path and no body.
 */
interface ConsultationTeamApi {
    /**
     * 查询团队列表
     */
    @GET("doctor/v1/consultation/team")
    fun getList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 100,
        @Query("search") search: String? = null,
    ): Observable<BeanResponse<BeanList<Team>>>

    /**
     * 查询我加入的团队列表
     */
    @GET("doctor/v1/consultation/team/joined")
    fun getJoinedList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 100,
        @Query("search") search: String? = null,
    ): Observable<BeanResponse<BeanList<Team>>>

    /**
     * 查询团队详情
     */
    @GET("doctor/v1/consultation/team/{teamId}")
    fun getConsultationTeamDetails(@Path("teamId") teamId: String): Observable<BeanResponse<TeamDetail>>

    /**
     * 查询我加入的团队详情
     */
    @GET("doctor/v1/consultation/team/joined/{teamId}")
    fun getConsultationTeamDetailJoined(@Path("teamId") teamId: String): Observable<BeanResponse<TeamDetail>>

    /**
     * 修改医生成员类型
     */
    @PUT("doctor/v1/consultation/team/{teamId}/updateMemberType/{userId}")
    fun updateMemberTypes(
        @Path("teamId") teamId: String,
        @Path("userId") userId: String,
        @Query("memberType") memberType: Int,
    ): Observable<BeanResponse<Any>>

    /**
     * 创建
     */
    @POST("doctor/v1/consultation/team")
    fun create(@Body workTeamReq: WorkTeamReq): Observable<BeanResponse<Any>>

    /**
     * 修改
     */
    @PUT("doctor/v1/consultation/team/{teamId}")
    fun update(@Path("teamId") teamId: String, @Body workTeamReq: WorkTeamReq): Observable<BeanResponse<Any>>

    /**
     * 踢出成员
     */
    @PATCH("doctor/v1/consultation/team/{teamId}/kick/{doctorId}")
    fun kickMember(@Path("teamId") teamId: String, @Path("doctorId") doctorId: String): Observable<BeanResponse<Any>>

    /**
     * 邀请成员
     */
    @PATCH("doctor/v1/consultation/team/{teamId}/invite/{doctorId}")
    fun inviteMember(@Path("teamId") teamId: String, @Path("doctorId") doctorId: String): Observable<BeanResponse<Any>>
}
