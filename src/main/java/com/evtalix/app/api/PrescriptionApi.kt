package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Prescription

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 处方
 */
interface PrescriptionApi {
    /**
     * 处方列表
     */
    @GET("doctor/v1/prescription")
    fun getPrescriptionList(
        @Query("current") page: Long = 1,
        @Query("size") size: Int = 10,
        @Query("teamId") teamId: String? = null,
    ): Observable<BeanResponse<BeanList<Prescription>>>

    /**
     * 患者的处方列表
     */
    @GET("doctor/v1/prescription/patient/{patientId}")
    fun getPatientPrescriptionList(
        @Query("current") page: Long = 1,
        @Query("size") size: Int = 10,
        @Path("patientId") patientId: String,
        @Query("teamId") teamId: String? = null,
    ): Observable<BeanResponse<BeanList<Prescription>>>
}
