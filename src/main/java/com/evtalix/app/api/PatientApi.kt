/*
 * Declares the Retrofit endpoints a doctor client calls for patient work: listing and looking up
 * patients, patient labels and their members, follow-up plans, care reminders and templates,
 * review return visits, prescription templates, visit health records and group messages. Each
 * method binds one HTTP verb and relative path, fills {placeholders} from @Path arguments and the
 * query string from @Query arguments, and returns the reply wrapped in BeanResponse, with BeanList
 * for paged results. Paging arguments default to current 1, so callers pass only the filters they
 * need, and Retrofit drops any @Query whose value is null. Many calls take an optional
 * doctorTeamId that is sent only when non-null.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.CareTemplate
import com.evtalix.app.model.data.ExclusiveRecordDetail
import com.evtalix.app.model.data.GroupMessage
import com.evtalix.app.model.data.PatientAccount
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.model.data.PatientLabel
import com.evtalix.app.model.data.PatientService
import com.evtalix.app.model.data.PlanPatient
import com.evtalix.app.model.data.PrescriptionTemplate
import com.evtalix.app.model.data.RemindTask
import com.evtalix.app.model.data.ReviewTask
import com.evtalix.app.model.data.ReviewTaskProject
import com.evtalix.app.model.data.ReviewTaskTemplate
import com.evtalix.app.model.data.SeeDoctorRecord
import com.evtalix.app.model.request.AddPTReq
import com.evtalix.app.model.request.AddReminderModelReq
import com.evtalix.app.model.request.AddReminderReq
import com.evtalix.app.model.request.AddReviewReturnVisitReq
import com.evtalix.app.model.request.GroupSendReq
import com.evtalix.app.model.request.HealthInpatientReq
import com.evtalix.app.model.request.HealthOutpatientReq
import com.evtalix.app.model.request.LabelAddPatientReq
import com.evtalix.app.model.request.LabelAddReq
import com.evtalix.app.model.request.LabelUpdateReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 患者相关
 */
interface PatientApi {
    /**
     * Pages through the doctor's patients, with current 1 and size 10 as defaults, so
     * getPatientList() with no arguments sends only current=1&size=10. Each filter left null is
     * omitted from the URL, so passing just patientLabelId narrows the list to that label without
     * sending empty name, team or template parameters. Unlike getPatientListNew, the reply is a
     * paged BeanList rather than a plain List.
     */
    @GET("doctor/v1/mine/patient")
    fun getPatientList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("patientLabelId") patientLabelId: String? = null,
        @Query("patientName") searchPatient:String?=null,//模糊搜索姓名或手机号
        @Query("doctorTeamId") doctorTeamId:String?=null,//根据医生团队id获取
        @Query("followUpTemplateId") followUpTemplateId:String?=null//随访方案id
    ): Observable<BeanResponse<BeanList<PatientDetail>>>

    /**
     * 标签下人员列表
     * @param current
     * @param size
     * @param labelId
     * @param name
     * @param type 1 绑定状态（已绑定）2 标签的患者 不传查全部
     */
    @GET("doctor/v1/patient/bind/getPatientListByLabel")
    fun getPatientListNew(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("labelId") labelId: String? = null,
        @Query("name") name: String?=null,
        @Query("type") type: Int? = null,
        @Query("doctorTeamId") doctorTeamId:String?=null//根据医生团队id获取
    ): Observable<BeanResponse<List<PatientAccount>>>
    /**
     * 患者详细信息
     * @param id 患者id
     *  doctorTeamId:团队id
     */
    @GET("doctor/v1/patient/{id}")
    fun getPatientDetail(
        @Path("id") id: String,
        @Query("doctorTeamId") doctorTeamId: String?=null
    ): Observable<BeanResponse<PatientDetail>>

    /**
     * Pages through patient labels with the same current and size defaults as the patient list;
     * when doctorTeamId is null the team filter is left off the query.
     */
    @GET("doctor/v1/patientLabel")
    fun getPatientLabels(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<BeanList<PatientLabel>>>

    /**
     * Creates a label from the LabelAddReq request body; the reply data is typed Any, so no model
     * is bound to the result.
     */
    @POST("doctor/v1/patientLabel")
    fun addPatientLabel(@Body name: LabelAddReq): Observable<BeanResponse<Any>>

    /**
     * Updates the label named by id with a PUT to the same path that deletePatientLabel uses,
     * sending LabelUpdateReq as the body.
     */
    @PUT("doctor/v1/patientLabel/{id}")
    fun updatePatientLabel(
        @Path("id") id: String,
        @Body name: LabelUpdateReq
    ): Observable<BeanResponse<Any>>

    /**
     * Deletes the label at the path updatePatientLabel writes to; the two calls differ only in
     * HTTP verb.
     */
    @DELETE("doctor/v1/patientLabel/{id}")
    fun deletePatientLabel(@Path("id") id: String): Observable<BeanResponse<Any>>

    /**
     * 患者添加到标签
     * @param id 标签id
     */
    @POST("doctor/v1/patientLabel/{id}/patient")
    fun labelAddPatient(
        @Path("id") id: String,
        @Body addLabelPatientReq: LabelAddPatientReq
    ): Observable<BeanResponse<Any>>

    /**
     * Removes one patient from one label; both ids are non-null path segments, and unlike
     * labelAddPatient no body is sent.
     */
    @DELETE("doctor/v1/patientLabel/{id}/patient/{patientId}")
    fun labelRemovePatient(
        @Path("id") id: String,
        @Path("patientId") patientId: String
    ): Observable<BeanResponse<Any>>

    /**
     * Fetches service information for one patient; the Kotlin parameter is named id, but it fills
     * the {userId} placeholder, so it must hold a user id.
     */
    @GET("doctor/v1/patient/{userId}/service")
    fun getPatientService(@Path("userId") id: String,
                          @Query("doctorTeamId") doctorTeamId:String?=null): Observable<BeanResponse<PatientService>>

    /**
     * Pages through follow-up plans for one patient. patientUserId is non-null and always sent,
     * while the status argument goes out as planStatus only when it is non-null.
     */
    @GET("doctor/v1/follow/up/plan/patient/followUpPlan")
    fun getPlanList(
        @Query("patientUserId") patientUserId: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("planStatus") status:Int?=null,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<BeanList<PlanPatient>>>

    /**
     * 提醒列表
     * @param current
     * @param size
     * @param status 1-待提醒/2-已提醒
     */
    @GET("doctor/v1/care/reminder/content")
    fun getRemindList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("status") status:String?=null,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<BeanList<RemindTask>>>

    /**
     * 提醒详细内容
     * @param id
     */
    @GET("doctor/v1/care/reminder/content/{id}")
    fun getRemindDetail(
        @Path("id") id: String,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<RemindTask>>

    /**
     * Deletes the reminder at the same path getRemindDetail reads; doctorTeamId travels as a query
     * parameter and is omitted when null.
     */
    @DELETE("doctor/v1/care/reminder/content/{id}")
    fun delRemind(
        @Path("id") id: String,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<Any>>

    /**
     * Creates a reminder by POSTing to the collection path that getRemindList pages through; all
     * request data is in the AddReminderReq body.
     */
    @POST("doctor/v1/care/reminder/content")
    fun addRemind(
        @Body addReminderReq: AddReminderReq
    ): Observable<BeanResponse<Any>>

    /**
     * 关爱提醒模板
     * @param current
     * @param size
     */
    @GET("doctor/v1/careTemplate/getList")
    fun getCareTemplate(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10
    ): Observable<BeanResponse<BeanList<CareTemplate>>>

    /**
     * 关爱提醒模板
     * @param addReminderModelReq
     */
    @POST("doctor/v1/careTemplate/add")
    fun addCareTemplate(
        @Body addReminderModelReq: AddReminderModelReq
    ): Observable<BeanResponse<Any>>

    /**
     * 检验复查模板
     * @param current
     * @param size
     * @param title
     */
    @GET("doctor/v1/review/return/visit/template")
    fun getReviewTasksTemplate(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("title") title:String?=null
    ): Observable<BeanResponse<BeanList<ReviewTaskTemplate>>>

    /**
     * 检验复查项目
     * @param current
     * @param size
     * @param name
     */
    @GET("doctor/v1/review/project")
    fun getReviewProjects(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("name") name:String?=null
    ): Observable<BeanResponse<BeanList<ReviewTaskProject>>>

    /**
     * 检验复查列表
     * @param current
     * @param size
     * @param status 0-待填报，1-待复查
     */
    @GET("doctor/v1/reviewReturnVisit/content")
    fun getReviewReturnVisits(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("status") status: Int?=null,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<BeanList<ReviewTask>>>

    /**
     * 添加检验复查
     */
    @POST("doctor/v1/reviewReturnVisit/content")
    fun addReviewReturnVisitDetail(
        @Body addReviewReturnVisitReq: AddReviewReturnVisitReq
    ): Observable<BeanResponse<Any>>

    /**
     * 检验复查详细内容
     * @param id
     */
    @GET("doctor/v1/reviewReturnVisit/content/{id}")
    fun getReviewReturnVisitDetail(
        @Path("id") id: String,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<ReviewTask>>
    /**
     * 删除检验复查
     * @param id
     */
    @DELETE("doctor/v1/reviewReturnVisit/content/{id}")
    fun delReviewReturnVisitDetail(
        @Path("id") id: String,
        @Query("doctorTeamId") doctorTeamId:String?=null
    ): Observable<BeanResponse<Any>>

    /**
     * 处方模板
     * @param current
     * @param size
     */
    @GET("doctor/v1/prescription/getTemplateList")
    fun getPrescriptionTemplate(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20
    ): Observable<BeanResponse<BeanList<PrescriptionTemplate>>>

    /**
     * 处方模板添加
     * @param addReminderModelReq
     */
    @POST("doctor/v1/prescription/addTemplate")
    fun addPrescriptionTemplate(
        @Body addReminderModelReq: AddPTReq
    ): Observable<BeanResponse<Any>>

    /**
     * 就诊记录
     * @param id 患者userId
     * @param current
     * @param size
     */
    @GET("doctor/v1/patient/health/record/doctor/{patientUserId}")
    fun getDoctorRecords(
        @Path("patientUserId") id: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20
    ): Observable<BeanResponse<BeanList<SeeDoctorRecord>>>

    /**
     * 就诊记录详情
     * @param id 就诊记录 id
     */
    @GET("doctor/v1/patient/health/record/{id}/doctor")
    fun getDoctorRecordDetail(
        @Path("id") id: String
    ): Observable<BeanResponse<ExclusiveRecordDetail>>

    /**
     * 本人就诊记录
     * @param id 患者userId
     * @param current
     * @param size
     */
    @GET("doctor/v1/patient/health/record/exclusiveDoctor/{patientUserId}")
    fun getExclusiveDoctorRecords(
        @Path("patientUserId") id: String,
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 20
    ): Observable<BeanResponse<BeanList<SeeDoctorRecord>>>

    /**
     * 本人就诊记录详情
     * @param id 就诊记录 id
     */
    @GET("doctor/v1/patient/health/record/{id}/exclusiveDoctor")
    fun getExclusiveDoctorRecordDetail(
        @Path("id") id: String
    ): Observable<BeanResponse<ExclusiveRecordDetail>>

    /**
     * Updates an outpatient record with a PUT carrying HealthOutpatientReq. The path ends in
     * exclusiveDoctor like getExclusiveDoctorRecordDetail, and the inpatient counterpart differs
     * only in its hospitalized segment and body type.
     */
    @PUT("doctor/v1/patient/health/record/outpatient/{id}/exclusiveDoctor")
    fun updateHealthOutpatient(
        @Path("id") id: String,
        @Body req: HealthOutpatientReq
    ): Observable<BeanResponse<Any>>

    /**
     * Updates an inpatient record; it has the same shape as updateHealthOutpatient but uses the
     * hospitalized segment and a HealthInpatientReq body.
     */
    @PUT("doctor/v1/patient/health/record/hospitalized/{id}/exclusiveDoctor")
    fun updateHealthInpatient(
        @Path("id") id: String,
        @Body req: HealthInpatientReq
    ): Observable<BeanResponse<Any>>

    /**
     * Sends a GET to the cancelError path for the given record id; the reply data is typed Any, so
     * only the BeanResponse wrapper carries the outcome.
     */
    @GET("doctor/v1/patient/health/record/cancelError/{id}")
    fun getErrorCancel(
        @Path("id") id: String
    ): Observable<BeanResponse<Any>>

    /**
     * 群消息列表
     * @param current
     * @param size
     */
    @GET("doctor/v1/notice/massMessage/show")
    fun getGroupMessageList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10
    ): Observable<BeanResponse<BeanList<GroupMessage>>>

    /**
     * 群消息详情
     * @param groupHairAssistantId
     */
    @GET("doctor/v1/notice/massMessage/detail/{groupHairAssistantId}")
    fun getGroupMessageDetail(
        @Path("groupHairAssistantId") groupHairAssistantId:String
    ): Observable<BeanResponse<GroupMessage>>

    /**
     * 删除群消息
     * @param groupHairAssistantId
     */
    @DELETE("doctor/v1/notice/massMessage/detail/{groupHairAssistantId}")
    fun deleteGroupMessage(
        @Path("groupHairAssistantId") groupHairAssistantId:String
    ): Observable<BeanResponse<Any>>

    /**
     * 发送群消息
     */
    @POST("doctor/v1/notice/massMessage")
    fun sendGroupMessage(
        @Body req:GroupSendReq
    ): Observable<BeanResponse<Any>>
}
