/*
 * One month's profit records plus revenue held in hundredths.
 */
package com.evtalix.app.model.data

class ProfitMonth(
    val billRecords: List<ProfitRecord>,
    val totalRevenue: Int
) {
    /**
     * Divides by 100, so 2500 gives 25.0.
     */
    val total: Double
        get() = totalRevenue.toDouble() / 100
}
