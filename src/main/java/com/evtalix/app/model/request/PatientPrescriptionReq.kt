package com.evtalix.app.model.request

/**
 * description: 患者处方管理
 **/
data class PatientPrescriptionReq(
    /*诊断结果*/
    val diagnosisResults: String,
    /*患者id*/
    val patientId: String,
    /*开处方明细*/
    val prescriptionDetail: List<PrescriptionDetail>,
    /*备注*/
    val remark: String? = "",
) {

    /**
     * Nested under PatientPrescriptionReq. usageDosage is nullable with no default, so every
     * detail must pass it, even as null.
     */
    data class PrescriptionDetail(
        /*药品编码*/
        val medicinalId: String,
        /*开药数量*/
        val medicinalNum: Int,
        /*用法用量*/
        val usageDosage: String?,
    )
}
