/*
 * Request body pairing one remark with a list of Detail entries.
 */
package com.evtalix.app.model.request

data class PostStopClinicScheduleReq(
    val remark: String,
    val details: List<Detail>
)
