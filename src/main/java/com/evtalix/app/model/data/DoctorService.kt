/*
 * Describes a service a doctor may open and sell, with open and price checks.
 */
package com.evtalix.app.model.data

data class DoctorService(
    val id: String,
    val goods: Goods,

    // 不为null说明可以开通该服务
    val levelVO: LevelVo?,

    // 出售价格，单位分
    val marketPrice: Long?,

    // 是否开通
    val isOpen: Boolean,

    /**添加的是否是服务包内的服务*/
    val isService:Boolean = false,

    val createTime: String,
    val updateTime: String
) {
    //服务是否可以开通
    fun isCanOpen(): Boolean {
        return levelVO != null
    }

    // 是否可以展示价格
    fun canShowPrice(): Boolean {
        return isOpen && marketPrice != null && marketPrice > 0
    }

    fun getPrice(): Any {
        // The price is stored in fen, so 1990 becomes 19.9, and a null price gives an empty
        // string.
        return marketPrice?.let { it.toDouble() / 100 } ?: ""
    }
}
