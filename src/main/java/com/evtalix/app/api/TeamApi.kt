package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.TeamInviteMember

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 团队
 */
interface TeamApi {
    /**
     * 可邀请进团队的医生
     */
    @GET("doctor/v1/team/invite/doctor")
    fun getInviteDoctorList(
        @Query("current") page: Long = 1,
        @Query("size") size: Int = 10,
        @Query("search") searchStr: String? = null,
        @Query("teamId") teamId: String? = null,
    ): Observable<BeanResponse<BeanList<TeamInviteMember>>>
}
