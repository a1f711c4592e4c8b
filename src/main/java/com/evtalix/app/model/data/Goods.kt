/*
 * Immutable record of one goods item; its nullable flag fields default to 0 when the caller does
 * not pass them.
 */
package com.evtalix.app.model.data

data class Goods(
    val id: String,
    val category: Int,
    val categoryValue: String,
    val serialNumber: String,
    val name: String,
    val price: Int,
    val coverImg: String?,
    val intro: String,
    val specs: String,
    val unit: String,
    val shopName: String,
    val isHot: Int? = 0,
    val isRecom: Int? = 0,
    val isSale: Int? = 0,
    val isVirtual: Int? = 0,
    val pointDebitsRatio: Int,
    val createTime: String,
    val updateTime: String
) {
    /**
     * True only when serialNumber is exactly the string "4"; other values, such as "04" or " 4",
     * give false.
     */
    fun isConsultationService(): Boolean = serialNumber == "4"
}
