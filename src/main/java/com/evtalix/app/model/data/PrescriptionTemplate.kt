/*
 * Reusable prescription text fields, all nullable, so any may be absent.
 */
package com.evtalix.app.model.data

data class PrescriptionTemplate(
    val id: String?,
    val title: String?,
    val remark: String?,
    val diagnosisResults: String?,
    val createTime: String?
)
