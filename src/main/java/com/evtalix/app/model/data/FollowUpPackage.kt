/*
 * Describes a follow-up service package with its duration, unit, goods and optional level;
 * marketPrice defaults to 0 but may still be passed as null.
 */
package com.evtalix.app.model.data

data class FollowUpPackage(
    val id: String,                 // 套餐 ID
    val remark: String,
    val serviceDuration: Long,
    val unit: Long,
    val unitValue: String,
    val isOpen: Boolean,           // 是否启用
    val marketPrice: Long? = 0L,   // 市场价格
    val levelVO: LevelVo?,
    val goods: Goods,              // 商品信息
    val createTime: String,        // 创建时间
    val updateTime: String         // 更新时间
)
