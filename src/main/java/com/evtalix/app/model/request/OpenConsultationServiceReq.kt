/*
 * Carries a service id with an optional price, kept as a string rather than a number.
 */
package com.evtalix.app.model.request

data class OpenConsultationServiceReq(
    val id: String,
    val price: String?,
)
