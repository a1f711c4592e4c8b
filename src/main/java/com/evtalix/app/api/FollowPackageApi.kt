package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.FollowPackageDoctor
import com.evtalix.app.model.data.FollowPackagePatient

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 随访包
 */
interface FollowPackageApi {

    /**
     * 获取可操作的随访包列表
     * 医生
     * @param types 随访包类型
     */
    @GET("doctor/v1/follow/package")
    fun list(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("types") types: List<Int>,
        @Query("search") search: String? = null,
    ): Observable<BeanResponse<BeanList<FollowPackageDoctor>>>

    /**
     * 获取可操作的随访包明细
     * 医生
     */
    @GET("doctor/v1/follow/package/{id}")
    fun detail(
        @Path("id") id: String,
    ): Observable<BeanResponse<FollowPackageDoctor>>


    /**
     * 获取可操作的随访包列表
     * 医生
     */
    @GET("doctor/v1/patient/{userId}/follow/package")
    fun listByPatient(
        @Path("userId") userId: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("doctorTeamId") doctorTeamId: String? = null,
    ): Observable<BeanResponse<BeanList<FollowPackagePatient>>>

    /**
     * 获取可操作的随访包明细
     * 医生
     */
    @GET("doctor/v1/patient/{userId}/follow/package/{id}")
    fun detailByPatient(
        @Path("userId") userId: String,
        @Path("id") id: String,
        @Query("doctorTeamId") doctorTeamId: String? = null,
    ): Observable<BeanResponse<FollowPackagePatient>>


    /**
     * 获取随访包下的患者列表
     * 医生
     */
    @GET("doctor/v1/follow/package/{id}/patient")
    fun patientList(
        @Path("id") id: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("keywords") search: String? = null,
    ): Observable<BeanResponse<BeanList<FollowPackagePatient>>>
}
