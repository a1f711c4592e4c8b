package com.evtalix.app.model.request

/**
 * "startTime": "12:22:00",
 * 		  "startDayPeriod": 1,
 * 		  "endTime": "13:22:00",
 * 		  "endDayPeriod": 1
 */
data class Detail(
    val startTime: String,
    val startDayPeriod: Int,
    val endTime: String? = null,
    val endDayPeriod: Int? = null,
)
