/*
 * Request body pairing a hospital id with a department id; both are required and non-null.
 */
package com.evtalix.app.model.request

data class DoctorPlaceReq(
    val hospitalId: String,
    val departmentId: String
)
