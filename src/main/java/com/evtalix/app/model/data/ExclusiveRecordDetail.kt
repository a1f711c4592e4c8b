/*
 * Holds the full detail of one consultation record as plain data: numeric codes paired with their
 * display text (status/statusValue and similar), dates kept as strings, three image lists, and
 * nested creator, label and type entries. Only diseaseLabel and pastMedicalHistory are var and can
 * change after construction.
 */
package com.evtalix.app.model.data

/**
 * The two disease lists, auditStatus and both past-history fields are nullable; the past-history
 * pair have defaults, so callers may omit them.
 */
data class ExclusiveRecordDetail(
    val circulationStatus: Long,
    val circulationStatusValue: String,
    val consultationRecord: String,
    val consultationDate: String,
    val consultationType: Int,  // 1:门诊
    val consultationTypeValue: String,
    val createTime: String,
    val creator: Creator,
    val diagnosisRecord: String,
    val dischargeAndEntrustment: String,
    val dischargeTakeMedicine: String,
    val dischargeDate: String,
    var diseaseLabel: String,
    val diseaseLabelValue: List<DiseaseLabelValue>? ,  // 疾病标签
    val diseaseTypeList: List<DiseaseTypeList>? ,
    val auditStatus: Int?,
    val doctorRemark: String,
    val followUpNextDate: String,
    val hospitalizationNumber: String,
    val hospitalizationDate: String,
    val id: Long,
    val operationMode: String,
    val operationDate: String,
    val checkSheetList: List<HealthImage>,
    val dischargeSummaryList: List<HealthImage>,
    val outpatientCasesList: List<HealthImage>,
    var pastMedicalHistory: String? = null,
    val pastMedicalHistoryValue: String? ="",
    val patientUserId: Long,
    val prescriptionRecord: String,
    val status: Long,
    val statusValue: String,
    val updateTime: String
) {

    /**
     * Recomputed on each read from consultationType: 1 gives true, and any other value, such as 2,
     * gives false.
     */
    val isOutpatient: Boolean
        get() = consultationType == 1

    /**
     * The creator's id is a String, unlike the record's Long id.
     */
    data class Creator(
        val account: String,
        val avatar: String,
        val birthday: String,
        val createTime: String,
        val id: String,
        val name: String,
        val phone: String,
        val realName: String,
        val sex: Long,
        val sexValue: String,
        val status: Long,
        val statusValue: String,
        val updateTime: String,
        val userType: Long,
        val userTypeValue: String
    )

    data class DiseaseLabelValue(
        val key: Int,
        val value: String
    )

    data class DiseaseTypeList(
        val id: Long,
        val name: String
    )

}
