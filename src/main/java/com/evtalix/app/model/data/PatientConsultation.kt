package com.evtalix.app.model.data

import com.evtalix.app.model.api.KeyValue

/**
 * The generated equals, hashCode, toString and copy use only the constructor properties, so two
 * consultations with equal fields compare equal whatever their isExpand value.
 */
data class PatientConsultation(
    val userId : String,
    val bindUserId : String?,
    val bindType : Int?,
    val bindTime : String?,
    val bindTypeValue : String,
    val isMarriage : Int,
    val isMarriageValue : String,
    val point : Int,
    val income : Int,
    val height : Int,
    val weight : Int,
    val provinceName : String?,
    val cityName:String?,
    val idCard : String?,
    val createTime : String,
    val updateTime : String,
    val patientUser : User,
    val consultationType : Int,
    val consultationDiseaseQuestion : String,
    val consultationDiseaseTypes : String,
    val consultationDiseaseTypesValue : List<KeyValue>,
    val consultationQuestion : String,
    val consultationQuestionAnswer : String,
    val consultation : Consultation
) {
    /**
     * Mutable state outside the constructor: each instance starts false, and copy() does not carry
     * it over.
     */
    var isExpand : Boolean = false

    fun getAddress():String{
        // A null province or city is interpolated as the text "null", so provinceName "A" with
        // cityName null yields "地区：A/null".
        return "地区：$provinceName/$cityName"
    }
}
