/*
 * Holds an outpatient visit record as an immutable data class; unlike HealthInpatientReq it has no
 * required property, so every field may be null.
 */
package com.evtalix.app.model.request

import com.evtalix.app.model.data.PictureUrl

data class HealthOutpatientReq (
    val diseaseTypes: List<String>?,
    val consultationTime: String?,
    val outpatientCasesUrl: List<PictureUrl>?,
    val checkSheetUrl: List<PictureUrl>?,
    val followUpNextTime: String?,
    val diagnosisRecord: String?,
    val consultationRecord: String?,
    val prescriptionRecord: String?,
    val doctorRemark: String?
)
