/*
 * Immutable data class holding one consultation's guide answers, linked to a single patient
 * through a nested PatientDetail.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.KeyValue

/**
 * Disease types are carried twice: as one String and as a list of KeyValue entries.
 */
data class ConsultationGuide(
    val id: String,
    val consultationType: Int,
    val consultationDiseaseQuestion: String,
    val consultationDiseaseTypes: String,
    val consultationDiseaseTypesValue: List<KeyValue>,
    val consultationQuestion: String,
    val consultationQuestionAnswer: String,
    val patient: PatientDetail,
    val createTime: String,
    val updateTime: String
)
