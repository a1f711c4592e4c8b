/*
 * Pairs a label string with its message text, as a plain value holder.
 */
package com.evtalix.app.model.data

data class BinQingLabel(
    val label: String,
    val msg: String
)
