/*
 * One profit entry with an amount in hundredths and a direction flag.
 */
package com.evtalix.app.model.data

class ProfitRecord(
    val inOut: Int?,
    val profitRuleCode: String,
    val profitRuleTitle: String,
    val profitVal: Int,
    val createTime: String,
    val updateTime: String
) {
    /**
     * Null or 1 gives "+"; any other value gives "-".
     */
    val inOutSign: Any
        get() = if (inOut != null && inOut != 1) "-" else "+"
    val profit: Double
        get() = profitVal.toDouble() / 100
}
