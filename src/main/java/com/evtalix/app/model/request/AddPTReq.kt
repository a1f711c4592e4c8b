package com.evtalix.app.model.request

/**
 * @param title 诊疗标题
 * @param remark 备注
 * @param diagnosisResults 诊疗结论
 */
data class AddPTReq(
    val title: String?,
    val remark: String?,
    val diagnosisResults: String?,
)
