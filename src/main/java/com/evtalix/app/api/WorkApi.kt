/*
 * Declares the Retrofit endpoints for the doctor side of the app. They cover banners and news, the
 * clinic and personal data pages, and pending orders. They also cover switching consultation
 * services and follow-up packages on or off, the waiting-patient hall and taking a patient from
 * it, ongoing and finished consultations, medicinal stock, and clinic schedule slots, stop days
 * and booking arrival marks. Every method returns an Observable of BeanResponse. Paged lists wrap
 * BeanList and take current and size query values with defaults. Paths have no leading slash, so
 * Retrofit resolves them against the base URL's path.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.ClinicScheduleOrder
import com.evtalix.app.model.data.ClinicScheduleOrderDetail
import com.evtalix.app.model.data.ClinicScheduleStop
import com.evtalix.app.model.data.ClinicSetting
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.data.ConsultationGuide
import com.evtalix.app.model.data.ConsultationId
import com.evtalix.app.model.data.ConsultationService
import com.evtalix.app.model.data.DoctorService
import com.evtalix.app.model.data.FollowUpPackage
import com.evtalix.app.model.data.HomeBanner
import com.evtalix.app.model.data.Medicinal
import com.evtalix.app.model.data.MedicinalCategory
import com.evtalix.app.model.data.MinClinic
import com.evtalix.app.model.data.MineAchievement
import com.evtalix.app.model.data.NewsBanner
import com.evtalix.app.model.data.OrderTask
import com.evtalix.app.model.data.PatientConsultation
import com.evtalix.app.model.data.PatientTotal
import com.evtalix.app.model.data.QrCode
import com.evtalix.app.model.request.ClinicScheduleReq
import com.evtalix.app.model.request.OpenConsultationServiceReq
import com.evtalix.app.model.request.PostSettingClinicScheduleReq
import com.evtalix.app.model.request.PostStopClinicScheduleReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface WorkApi {

    /**
     * 获取轮播图
     */
    @GET("doctor/v1/information/ad/advertiseList")
    fun advertiseList(
    ): Observable<BeanResponse<List<HomeBanner>>>

    /**
     * 获取我的诊所信息
     */
    @GET("doctor/v1/mine/clinic")
    fun clinic(
    ): Observable<BeanResponse<MinClinic>>

    /**
     * 获取我的数据信息
     */
    @GET("doctor/v1/mine/achievement")
    fun achievement(
    ): Observable<BeanResponse<MineAchievement>>

    /**
     * 获取待确认订单列表
     */
    @GET("doctor/v1/patient/orderList")
    fun consultationWaitList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("name") name: String? = null
    ): Observable<BeanResponse<BeanList<OrderTask>>>

    /**
     * 获取二维码信息
     */
    @GET("doctor/v1/marketCode")
    fun getQrCode(
    ): Observable<BeanResponse<QrCode>>

    /**
     * 诊所问诊服务列表
     */
    @GET("doctor/v1/myClinic/consultationService")
    fun consultationService(
    ): Observable<BeanResponse<List<ConsultationService>>>

    /**
     * 诊所问诊服务详情
     */
    @GET("doctor/v1/myClinic/consultationService/{id}")
    fun consultationServiceDetail(
        @Path("id") id: String
    ): Observable<BeanResponse<DoctorService>>

    /**
     * Returns the same DoctorService shape as consultationServiceDetail, but looks the service up
     * by its serial number instead of its id. Retrofit URL-encodes the path value by default. For
     * example, serialNumber "A1" requests doctor/v1/myClinic/consultationService/serialNumber/A1,
     * and a "/" inside the value becomes %2F rather than starting a new path segment.
     */
    @GET("doctor/v1/myClinic/consultationService/serialNumber/{serialNumber}")
    fun consultationSerialNumberServiceDetail(
        @Path("serialNumber") serialNumber: String
    ): Observable<BeanResponse<DoctorService>>

    /**
     * 关闭诊所问诊
     */
    @PATCH("doctor/v1/myClinic/consultationService/close")
    fun closeConsultationService(
        @Body openConsultationServiceReq: OpenConsultationServiceReq,
    ): Observable<BeanResponse<Any>>

    /**
     * 打开或修改诊所问诊
     */
    @PATCH("doctor/v1/myClinic/consultationService/open")
    fun openConsultationService(
        @Body openConsultationServiceReq: OpenConsultationServiceReq,
    ): Observable<BeanResponse<Any>>

    /**
     * 诊所复诊套餐列表
     */
    @GET("doctor/v1/myClinic/followUpPackage")
    fun followUpPackage(
    ): Observable<BeanResponse<List<FollowUpPackage>>>

    /**
     * 诊所复诊套餐详情
     */
    @GET("doctor/v1/myClinic/followUpPackage/{id}")
    fun followUpPackageDetail(
        @Path("id") id: String
    ): Observable<BeanResponse<DoctorService>>

    /**
     * 打开或修改诊所复诊套餐
     */
    @FormUrlEncoded
    @PATCH("doctor/v1/myClinic/followUpPackage/{id}/open")
    fun openFollowUpPackage(
        @Path("id") id: String,
        @Field("price") price: String
    ): Observable<BeanResponse<Any>>

    /**
     * 关闭诊所复诊套餐
     */
    @PATCH("doctor/v1/myClinic/followUpPackage/{id}/close")
    fun closeFollowUpPackage(
        @Path("id") id: String,
    ): Observable<BeanResponse<Any>>

    /**
     * 云医馆动态（资讯）
     */
    @GET("patient/v1/information/news")
    fun newsList(
    ): Observable<BeanResponse<BeanList<NewsBanner>>>

    /**
     * 问诊大厅
     */
    @GET("doctor/v1/consultation/patient/await")
    fun consultationPublicPatientList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("type") type: Int?
    ): Observable<BeanResponse<BeanList<ConsultationGuide>>>

    /**
     * 问诊大厅患者数量
     */
    @GET("doctor/v1/consultation/patient/await/total")
    fun getCasePoolTotalNumber(
    ): Observable<BeanResponse<PatientTotal>>

    /**
     * 抢诊
     */
    @POST("doctor/v1/consultation/{guideId}/confirm")
    fun consultationConfirm(
        @Path("guideId") guideId: String,
    ): Observable<BeanResponse<ConsultationId>>

    /**
     * 接诊中问诊列表
     */
    @GET("doctor/v1/consultation/patient/on")
    fun consultationOnList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("search") search: String? = null
    ): Observable<BeanResponse<BeanList<Consultation>>>

    /**
     * 接诊患者列表
     */
    @GET("doctor/v1/consultation/patient/finish")
    fun consultationPatientList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("search") search: String? = null
    ): Observable<BeanResponse<BeanList<PatientConsultation>>>

    /**
     * 获取医馆库存列表
     */
    @GET("doctor/v1/medicinal")
    fun getMedicinalList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("categoryId") categoryId: String? = null,
        @Query("isOct") isOct: Boolean? = null,
        @Query("saleNumSort") saleNumSort: String? = null,
        @Query("isSale") isSale: Boolean? = null
    ): Observable<BeanResponse<BeanList<Medicinal>>>

    /**
     * 获取药品分类列表
     */
    @GET("doctor/v1/medicinal/category")
    fun getMedicinalCategoryList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
        @Query("name") name: String? = null
    ): Observable<BeanResponse<BeanList<MedicinalCategory>>>

    /**
     * 获取诊所开放时段列表
     */
    @GET("doctor/v1/clinic/schedule")
    fun getClinicSettingList(
    ): Observable<BeanResponse<ClinicSetting>>

    /**
     * 诊所开放时段开放
     */
    @POST("doctor/v1/clinic/schedule")
    fun clinicScheduleOpen(
        @Body postClinicScheduleReq: List<ClinicScheduleReq>,
    ): Observable<BeanResponse<Any>>

    /**
     * 诊所开放时段新增/减少号源
     */
    @POST("doctor/v1/clinic/schedule/setOpenStatus")
    fun clinicAddNum(
        @Body postSettingClinicScheduleReq: PostSettingClinicScheduleReq,
    ): Observable<BeanResponse<Any>>

    /**
     * 获取诊所排班预约订单
     */
    @GET("doctor/v1/clinic/schedule/order")
    fun getClinicScheduleOrder(
    ): Observable<BeanResponse<List<ClinicScheduleOrder>>>

    /**
     * 获取诊所排班预约订单详情
     */
    @GET("doctor/v1/clinic/schedule/order/{id}")
    fun getClinicScheduleOrderDetail(
        @Path("id") id: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("orderTime") orderTime: String?
    ): Observable<BeanResponse<BeanList<ClinicScheduleOrderDetail>>>

    /**
     * 获取诊所排班停诊
     */
    @GET("doctor/v1/clinic/schedule/stop")
    fun getClinicScheduleStop(
    ): Observable<BeanResponse<ClinicScheduleStop>>

    /**
     * 诊所开放时段停诊
     */
    @POST("doctor/v1/clinic/schedule/stop")
    fun postClinicScheduleStop(
        @Body postClinicScheduleReq: PostStopClinicScheduleReq,
    ): Observable<BeanResponse<Any>>

    /**
     * 诊所排班已到
     */
    @PATCH("doctor/v1/doctor/clinic/order/isArrive/{id}")
    fun clinicScheduleOrderArrive(
        @Path("id") id: String
    ): Observable<BeanResponse<Any>>

    /**
     * 诊所排班未到
     */
    @PATCH("doctor/v1/doctor/clinic/order/notArrive/{id}")
    fun clinicScheduleOrderNotArrive(
        @Path("id") id: String
    ): Observable<BeanResponse<Any>>

    /**
     * 诊所排班切换状态
     */
    @PATCH("doctor/v1/doctor/clinic/order/{id}/changeStatus")
    fun clinicScheduleOrderSwitchStatus(
        @Path("id") id: String
    ): Observable<BeanResponse<Any>>
}
