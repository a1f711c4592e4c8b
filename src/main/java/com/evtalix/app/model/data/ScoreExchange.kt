/*
 * Holds one score exchange record as immutable values: point amount and rule, audit details,
 * status code and timestamps.
 */
package com.evtalix.app.model.data

data class ScoreExchange(
    val auditRemark: String,
    val aduitTime: String,
    val createTime: String,
    val id: String,
    val pointOutVal: Long,
    val pointRuleCode: String,
    val pointRuleId: String,
    val pointRuleTitle: String,
    val status: Int,
    val statusValue: String,
    val updateTime: String,
    val userId: Long
)
