/*
 * Holds four counts as nullable strings and derives two flags, each true when either of its two
 * counts is non-zero.
 */
package com.evtalix.app.model.data

data class HomeNum(
    val waitNum: String? = "0",
    val freeNum: String? = "0",
    val quickNum: String? = "0",
    val doingNum: String? = "0"
) {
    /** Null or blank counts are shown as "0". */
    fun display(value: String?): String = if (value.isNullOrBlank()) "0" else value

    /**
     * Comparison is on text, so a count such as "00" still counts as present.
     */
    fun hasPublicPool(): Boolean = display(quickNum) != "0" || display(freeNum) != "0"
    fun hasOnline(): Boolean = display(doingNum) != "0" || display(waitNum) != "0"
}
