/*
 * Describes one withdrawal record with its audit and status fields; profit divides the stored
 * integer by 100, so 1250 becomes 12.5.
 */
package com.evtalix.app.model.data

class Withdrawal(
        val id: Long,
        val auditRemark: String?,
        val auditTime: String,
        val profitOutVal: Int,
        val profitRuleCode: String,
        val profitRuleId: String,
        val profitRuleTitle: String,
        val status: Int,
        val statusValue: String,
        val createTime: String,
        val updateTime: String
) {
    //金额
    val profit: Double
        get() = profitOutVal.toDouble() / 100
}
