/*
 * Holds one visit, hospitalization and follow-up record, keyed by id and tied to patientUserId, as
 * an immutable value with no logic beyond what a Kotlin data class generates.
 */
package com.evtalix.app.model.data

/**
 * Equality, hashCode and copy use all thirty fields. Only diseaseLabelValue, diseaseTypeList and
 * auditStatus may be null. Dates and times stay as unparsed Strings.
 */
data class SeeDoctorRecord(
    val circulationStatus: Long,
    val circulationStatusValue: String,
    val consultationRecord: String,
    val consultationDate: String,
    val consultationType: Long,
    val consultationTypeValue: String,
    val createTime: String,
    val creator: Creator,
    val diagnosisRecord: String,
    val dischargeAndEntrustment: String,
    val dischargeTakeMedicine: String,
    val dischargeDate: String,
    val diseaseLabel: String,
    val diseaseLabelValue: List<DiseaseLabelValue>?,
    val diseaseTypeList: List<DiseaseTypeList>?,
    val auditStatus: Int?,
    val doctorRemark: String,
    val followUpNextDate: String,
    val hospitalizationNumber: String,
    val hospitalizationDate: String,
    val id: String,
    val operationMode: String,
    val operationDate: String,
    val pastMedicalHistory: Long,
    val pastMedicalHistoryValue: String,
    val patientUserId: Long,
    val prescriptionRecord: String,
    val status: Long,
    val statusValue: String,
    val updateTime: String
)
