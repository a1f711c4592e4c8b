/*
 * Pairs a required integer position with a required integer status.
 */
package com.evtalix.app.model.data

data class NoticeStatus(
    val position: Int,
    val status: Int
)
