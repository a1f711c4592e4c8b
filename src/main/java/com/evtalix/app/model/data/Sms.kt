/*
 * Pairs an id string with a boolean success flag as a plain value holder.
 */
package com.evtalix.app.model.data

data class Sms(
    val id: String,
    val success: Boolean,
)
