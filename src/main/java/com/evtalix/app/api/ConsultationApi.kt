/*
 * Gathers the Retrofit calls a doctor client uses around consultations: creating free
 * consultations, reading consultation and assistant chat data, looking up team reception patients,
 * sending article, paper and plan items into a chat, creating a prescription, and finishing and
 * checking a consultation. Requests are built from path ids, query parameters and JSON bodies.
 * They come back as RxJava Observables of BeanResponse, so each request runs only when subscribed.
 * The detail and chat-list calls return the same response types under the doctor and assistant
 * path prefixes, which lets callers handle both alike.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanId
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.data.ConsultationId
import com.evtalix.app.model.data.PatientConsultation
import com.evtalix.app.model.data.PatientPaper
import com.evtalix.app.model.data.PlanPatient
import com.evtalix.app.model.data.Prescription
import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.model.request.ConsultationFreeReq
import com.evtalix.app.model.request.PatientPrescriptionReq
import com.evtalix.app.model.request.TargetReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Defaults differ by call. consultationLatest asks for size 100, the consultation and assistant
 * chat lists ask for 20 with type 2, and doctorAssistantChatList asks for 10 with type 1. Passing
 * type = null removes it from the query, and msgTimeStamp is sent only when it is not null. The
 * List parameters types, statuses and teamTypes are sent as one repeated query key per element:
 * types = listOf(1, 3) yields types=1&types=3, and an empty or null list adds nothing.
 * createFreeConsultation and createFreeConsultationOld post to different paths, and only the first
 * carries a body.
 */
interface ConsultationApi {
    /**
     * 生成免费问诊
     */

    @POST("doctor/v1/consultation/newFree/{patientUserId}")
    fun createFreeConsultation(
        @Path("patientUserId") patientUserId: String,
        @Body consultationFreeReq: ConsultationFreeReq
    ): Observable<BeanResponse<ConsultationId>>

    /**
     * 生成免费问诊（旧接口）
     */

    @POST("doctor/v1/consultation/free/{patientUserId}")
    fun createFreeConsultationOld(
        @Path("patientUserId") patientUserId: String
    ): Observable<BeanResponse<ConsultationId>>


    /**
     * 查询问诊详情
     */
    @GET("doctor/v1/consultation/{id}")
    fun consultationDetail(@Path("id") id: String): Observable<BeanResponse<Consultation>>

    /**
     * 会话最新问诊
     */
    @GET("doctor/v1/consultation/latest")
    fun consultationLatest(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 100,
        @Query("types") types: List<Int>? = null,
        @Query("statuses") statuses: List<Int>? = null,
        @Query("imGroupStatus") imGroupStatus: Int? = null,
        @Query("teamTypes") teamTypes: List<Int>? = null,
    ): Observable<BeanResponse<BeanList<Consultation>>>

    /**
     * 消息列表
     */
    @GET("doctor/v1/consultation/{consultationId}/chat")
    fun consultationChatList(
        @Path("consultationId") consultationId: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
        @Query("msgTimeStamp") msgTimeStamp: Long? = null,
        @Query("type") type: Int? = 2,
    ): Observable<BeanResponse<BeanList<ChatMessageInfo>>>


    /**
     * 助手消息列表
     */
    @GET("doctor/v1/assistant/chat")
    fun doctorAssistantChatList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("msgTimeStamp") msgTimeStamp: Long? = null,
        @Query("type") type: Int? = 1,
    ): Observable<BeanResponse<BeanList<ChatMessageInfo>>>

    /**
     * 助手消息块详情
     */
    @GET("doctor/v1/assistant/group")
    fun doctorAssistantDetail(): Observable<BeanResponse<Consultation>>

    /**
     * 助手消息列表
     */
    @GET("assistant/v1/consultation/{consultationId}/chat")
    fun assistantConsultationChatList(
        @Path("consultationId") consultationId: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20,
        @Query("msgTimeStamp") msgTimeStamp: Long? = null,
        @Query("type") type: Int? = 2,
    ): Observable<BeanResponse<BeanList<ChatMessageInfo>>>

    /**
     * 助手消息列表块详情
     */
    @GET("assistant/v1/consultation/{id}")
    fun assistantConsultationDetail(@Path("id") id: String): Observable<BeanResponse<Consultation>>


    /**
     * 助手消息列表块详情
     */
    @GET("assistant/v1/doctor/{doctorId}/group")
    fun assistantDoctorDetail(@Path("doctorId") id: String): Observable<BeanResponse<Consultation>>

    /**
     * 查询团队接诊患者
     */
    @GET("doctor/v1/consultation/team/{teamId}/reception/patient")
    fun getReceptionPatient(@Path("teamId") id: String, @Query("current") current: Long = 1,
                            @Query("size") size: Int = 10,
                            @Query("search") search: String? = null): Observable<BeanResponse<BeanList<PatientConsultation>>>


    /**
     * 发送文章
     */
    @POST("doctor/v1/consultation/{consultationId}/chat/article")
    fun sendArticle(
        @Path("consultationId") consultationId: String,
        @Body targetReq: TargetReq,
    ): Observable<BeanResponse<BeanId>>


    /**
     * 发送问卷
     */
    @POST("doctor/v1/consultation/{consultationId}/chat/paper")
    fun sendPaper(
        @Path("consultationId") consultationId: String,
        @Body targetReq: TargetReq,
    ): Observable<BeanResponse<PatientPaper>>


    /**
     * 发送计划
     */
    @POST("doctor/v1/consultation/{consultationId}/chat/plan")
    fun sendPlan(
        @Path("consultationId") consultationId: String,
        @Body targetReq: TargetReq,
    ): Observable<BeanResponse<PlanPatient>>

    /**
     * 创建处方
     */
    @POST("doctor/v1/consultation/{consultationId}/prescription")
    fun createPatientPrescription(
        @Path("consultationId") consultationId: String,
        @Body prescriptionReq: PatientPrescriptionReq,
    ): Observable<BeanResponse<Prescription>>

    /**
     * 结束问诊
     */
    @PATCH("doctor/v1/consultation/{id}/finish")
    fun consultationFinish(
        @Path("id") id: String,
    ): Observable<BeanResponse<Any>>

    /**
     * 查询问诊是否已开处方
     */
    @GET("doctor/v1/consultation/hasPrescription/{consultationId}")
    fun consultationCheck(@Path("consultationId") consultationId: String): Observable<BeanResponse<Map<String, Any>>>

}
