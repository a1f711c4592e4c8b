/*
 * Holds a medicine record built on a goods entry and derives display values from it: full name,
 * prescription type and price.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.KeyValue

class Medicinal(
    val id: String,
    val goods: Goods,
    val isOtc: Int,
    val medicinalFactory: String,
    val types: String,
    val typesValue: List<KeyValue>,
    val useDosage: String? = "",
    val createTime: String,
    val updateTime: String,
) {

    fun getFullName(): String {
        return "${goods.name}  ${goods.specs}"
    }

    fun getType(): String {
        // Only 0 maps to RX; any other value, such as 1 or 2, yields OTC.
        return if (isOtc == 0) {
            "RX"
        } else {
            "OTC"
        }
    }

    fun getTotalMoney(): Double {
        // The stored price is divided by 100, so 1250 becomes 12.5.
        return goods.price.toDouble() / 100
    }

}
