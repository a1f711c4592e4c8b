/*
 * Declares the Retrofit endpoints for a doctor's own team: reading the team and the teams the
 * doctor has joined, inviting or removing members, answering join requests on the doctor and
 * assistant paths, marking all notices read, and reading an assistant status as an Int. Changes go
 * through PATCH, with identifiers in the path and, for join answers, a required messageId query
 * parameter.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Team
import com.evtalix.app.model.data.TeamDetail

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface PersonalTeamApi {

    @GET("doctor/v1/user/team/joined/{teamId}")
    fun getJoinedTeamDetail1(
        @Path("teamId") teamId:String
    ): Observable<BeanResponse<TeamDetail>>

    /**
     * Lists joined teams with a default page size of 100, larger than the 10 or 20 used in the
     * other APIs; search is omitted from the query when null.
     */
    @GET("doctor/v1/user/team/joined")
    fun getJoinedList(
        @Query("current") current:Long =1,
        @Query("size") size:Int =100,
        @Query("search") search:String?=null
    ): Observable<BeanResponse<BeanList<Team>>>
    @GET("doctor/v1/user/team")
    fun getDetail(): Observable<BeanResponse<TeamDetail>>
    @PATCH("doctor/v1/user/team/kick/{doctorId}")
    fun kickMember(
        @Path("doctorId") doctorId:String
    ): Observable<BeanResponse<Any>>
    @PATCH("doctor/v1/user/team/invite/doctor/{doctorId}")
    fun inviteMember(
        @Path("doctorId") doctorId:String
    ): Observable<BeanResponse<Any>>
    @PATCH("doctor/v1/user/team/invite/assistant")
    fun inviteAssistant(): Observable<BeanResponse<Any>>
    /**
     * Accepts a join request under the assistant path; teamId and messageId are both required, and
     * the call matches teamJoinAccept except for the path prefix.
     */
    @PATCH("assistant/v1/team/{teamId}/join/accept")
    fun assistantTeamJoinAccept(
        @Path("teamId") teamId:String,
        @Query("messageId") messageId:String
    ): Observable<BeanResponse<Any>>
    @PATCH("assistant/v1/team/{teamId}/join/refuse")
    fun assistantTeamJoinRefuse(
        @Path("teamId") teamId:String,
        @Query("messageId") messageId:String
    ): Observable<BeanResponse<Any>>
    @PATCH("doctor/v1/user/team/{teamId}/join/accept")
    fun teamJoinAccept(
        @Path("teamId") teamId:String,
        @Query("messageId") messageId:String
    ): Observable<BeanResponse<Any>>
    @PATCH("doctor/v1/user/team/{teamId}/join/refuse")
    fun teamJoinRefuse(
        @Path("teamId") teamId:String,
        @Query("messageId") messageId:String
    ): Observable<BeanResponse<Any>>
    @GET("doctor/v1/message/notice/readAllMessage")
    fun readAllMsg(): Observable<BeanResponse<Any>>
    @GET("doctor/v1/team/doctor/assistant/status")
    fun getAssistantStatus(): Observable<BeanResponse<Int>>
}
