/*
 * Request body wrapping one required, non-null text field, intro.
 */
package com.evtalix.app.model.request

data class EditDoctorIntroReq(
    val intro: String// 名医简介
)
