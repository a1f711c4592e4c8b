/*
 * Holds one prescription with its optional patient and order, whose money string is shown as a
 * decimal amount.
 */
package com.evtalix.app.model.data

data class Prescription(
    val id: String,
    val prescriptionNumber: String,
    val diagnosisResults: String,
    val remark: String?,
    val expiryDate: String,
    val status: Int,
    val statusValue: String,
    val patient: Patient?,
    val order: Order?,
    val createTime: String,
    val updateTime: String
) {
    data class Order(
        val id: String,
        val orderNo: String,
        val orderMoney: String,
        val expiryDate: String,
        val status: Int,
        val statusValue: String,
        val createTime: String,
        val updateTime: String,
    ) {
        /**
         * Parses orderMoney and divides by 100, so "1250" gives 12.5; a non-numeric string throws
         * NumberFormatException.
         */
        val totalMoney: Double
            get() = orderMoney.toDouble() / 100
    }
}
