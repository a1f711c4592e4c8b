/*
 * Totals of revenue and spending with a list of records.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.BeanList

class ProfitTotal(
    val totalRevenue: Long,
    val totalSpending: Long,
    val userProfitRecord: BeanList<ProfitRecord>
) {
    /**
     * Subtracts as Long before dividing by 100: 5000 and 1200 give 38.0.
     */
    val realTotal: Double
        get() = (totalRevenue - totalSpending).toDouble() / 100
}
