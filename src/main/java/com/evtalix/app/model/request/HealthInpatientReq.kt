/*
 * Holds an inpatient health record as an immutable data class: images are lists of PictureUrl, and
 * every time is kept as an unparsed String.
 */
package com.evtalix.app.model.request

import com.evtalix.app.model.data.PictureUrl

data class HealthInpatientReq (
    val diseaseTypes: List<String>?,
    val diseaseTypeIds: List<String>,
    val operationTime: String?,
    val hospitalizationNumber: String?,
    val dischargeSummaryUrl: List<PictureUrl>?,
    val checkSheetUrl: List<PictureUrl>?,
    val followUpNextTime: String?,
    val diagnosisRecord: String?,
    val hospitalizationTime: String?,
    val dischargeTime: String?,
    val operationMode: String?,
    val pastMedicalHistory: String?,
    val dischargeAndEntrustment: String?,
    val dischargeTakeMedicine: String?,
    val doctorRemark: String?
)
