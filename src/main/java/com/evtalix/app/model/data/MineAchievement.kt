/*
 * Holds achievement figures as nullable strings, so any of them may be absent.
 */
package com.evtalix.app.model.data

data class MineAchievement(
    val allVisit: String?,
    val countServiceSatisfaction: String?,
    val patientFeedback: String?,
    val totalPatient: String?
)
