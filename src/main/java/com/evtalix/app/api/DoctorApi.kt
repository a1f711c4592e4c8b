/*
 * Defines the Retrofit calls behind a doctor's own profile and settings: reading the doctor
 * record, managing work places, looking up hospitals and departments, changing phone and password,
 * requesting an SMS captcha, updating avatar, skill labels and intro, and reporting a user. Each
 * method maps to one HTTP verb and path and returns an RxJava Observable of BeanResponse that
 * starts the request when subscribed.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Department
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.model.data.DoctorGoodLabel
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.model.data.Hospital
import com.evtalix.app.model.data.Sms
import com.evtalix.app.model.request.ChangeMobileReq
import com.evtalix.app.model.request.DoctorGoodReq
import com.evtalix.app.model.request.DoctorPlaceReq
import com.evtalix.app.model.request.EditDoctorIntroReq
import com.evtalix.app.model.request.PasswordResetReq
import com.evtalix.app.model.request.SendSmsReq
import com.evtalix.app.model.request.UploadAvatarReq
import com.evtalix.app.model.request.UserReportReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Work places follow a create, list, update and delete pattern keyed by the id path value, with
 * POST and PUT both taking a DoctorPlaceReq. getDepartmentList can narrow results by hospitalId
 * and parentId, each omitted from the query when null, so a call with neither sends only current
 * and size. getGoodLabels differs from the other lists in two ways: it takes current as Int rather
 * than Long, and it defaults size to 100. changeMobile and passwordReset send their bodies with
 * PATCH, and sendSms here posts to a doctor/v1/mine path.
 */
interface DoctorApi {
    /**
     * 查询医生信息
     */
    @GET("doctor/v1/doctor")
    fun getDoctorInfo(): Observable<BeanResponse<DoctorDetail>>

    /**
     * 新建工作单位
     */
    @POST("doctor/v1/place")
    fun addDoctorPlace(@Body doctorPlaceReq: DoctorPlaceReq): Observable<BeanResponse<Any>>

    /**
     * 删除工作单位
     */
    @DELETE("doctor/v1/place/{id}")
    fun deleteDoctorPlace(@Path("id") id: String): Observable<BeanResponse<Any>>

    /**
     * 更新工作单位
     */
    @PUT("doctor/v1/place/{id}")
    fun updateDoctorPlace(
        @Path("id") id: String,
        @Body doctorPlaceReq: DoctorPlaceReq,
    ): Observable<BeanResponse<Any>>


    /**
     * 工作单位列表
     */
    @GET("doctor/v1/place")
    fun getDoctorPlaceList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
    ): Observable<BeanResponse<BeanList<DoctorPlace>>>

    /**
     * 查询科室
     */
    @GET("doctor/v1/hospital/department")
    fun getDepartmentList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("hospitalId") hospitalId: String? = null,
        @Query("parentId") parentId: String? = null
    ): Observable<BeanResponse<BeanList<Department>>>

    /**
     * 查询医院
     */
    @GET("doctor/v1/hospital")
    fun getHospitalList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("name") name: String? = null
    ): Observable<BeanResponse<BeanList<Hospital>>>


    /**
     * 更改手机
     */
    @PATCH("doctor/v1/mine/phone")
    fun changeMobile(@Body req: ChangeMobileReq): Observable<BeanResponse<Any>>

    /**
     * 重置密码
     */
    @PATCH("doctor/v1/mine/resetPassword")
    fun passwordReset(@Body req: PasswordResetReq): Observable<BeanResponse<Any>>

    /**
     * 获取验证码
     */
    @POST("doctor/v1/mine/sms/captcha")
    fun sendSms(@Body req: SendSmsReq): Observable<BeanResponse<Sms>>

    /**
     * 修改医生头像
     */
    @PUT("doctor/v1/doctor/avatar")
    fun uploadAvatar(@Body uploadAvatarReq: UploadAvatarReq): Observable<BeanResponse<Any>>

    /**
     * 举报用户
     */
    @POST("doctor/v1/user/report")
    fun userReport(@Body req: UserReportReq): Observable<BeanResponse<Any>>


    /**
     * 修改擅长标签
     */
    @PUT("doctor/v1/doctor/good")
    fun updateGoodLabels(@Body editDoctorGoodReq: DoctorGoodReq): Observable<BeanResponse<Any>>

    /**
     * 查询擅长标签
     */
    @GET("doctor/v1/doctor/goodLabel")
    fun getGoodLabels(
        @Query("current") current: Int = 1,
        @Query("size") size: Int = 100
    ): Observable<BeanResponse<BeanList<DoctorGoodLabel>>>

    /**
     * 修改简介
     */
    @PUT("doctor/v1/doctor/intro")
    fun updateDoctorIntro(@Body intro: EditDoctorIntroReq): Observable<BeanResponse<Any>>
}
