/*
 * Holds one points ledger entry and signs its amount by direction.
 */
package com.evtalix.app.model.data

data class PointRecord(
    val id: String,
    val inOut: Int,
    val inOutValue: String,
    val pointRuleId: String,
    val pointRuleCode: String,
    val pointRuleTitle: String,
    val pointVal: String,
    val remark: String,
    val targetId: String,
    val createTime: String,
    val updateTime: String,
    val userId: String,
) {
    /**
     * Any inOut other than 1 gives a minus: pointVal "5" with inOut 1 yields "+5", with inOut 2
     * "-5".
     */
    val signedPointVal: String
        get() = if (inOut == 1) "+${pointVal}" else "-${pointVal}"
}
