package com.evtalix.app.model.data

/**
 * Groups plan templates under one named system; the template list may be empty.
 */
data class PlanSystem(
    val id: String,
    val name: String,
    val followUpPlanTemplates: List<Plan>
)
