/*
 * Data class wrapping one consultation identifier string, compared by value.
 */
package com.evtalix.app.model.data

data class ConsultationId(
    val consultationId: String
)
