package com.evtalix.app.model.data

/**
 * One choice of AnyRuleClickDialog: range is the stored key, chooseRange the text shown.
 */
data class DateRange(
    val range: String,
    val chooseRange: String
)
