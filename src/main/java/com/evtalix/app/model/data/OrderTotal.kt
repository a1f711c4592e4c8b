/*
 * Summarizes an order count and a money total, and also exposes the total in yuan.
 */
package com.evtalix.app.model.data

data class OrderTotal(
    val totalCount: Int, // 总条数
    val totalMoney: Int  // 总钱数  ,单位分
){
    /**
     * Dividing by 100.0 keeps the fraction, so 1234 becomes 12.34.
     */
    val totalMoneyYuan:Double
        get() = totalMoney/100.0
}
