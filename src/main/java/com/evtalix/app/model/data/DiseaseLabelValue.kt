/*
 * Pairs a numeric key with a display string for a disease label.
 */
package com.evtalix.app.model.data

data class DiseaseLabelValue(val key: Long, val value: String)
