/*
 * Immutable settings for a consultation service, nesting a Goods and a LevelVo record.
 */
package com.evtalix.app.model.data

/**
 * Only marketPrice is declared nullable.
 */
data class ConsultationService(
    val id: String,
    val durationTime: Long,
    val freeNumber: Long,
    val freeNumberValidityPeriod: Long,
    val timeOut: Long,
    val isOpen: Boolean,
    val marketPrice: Long?,
    val goods: Goods,
    val levelVO: LevelVo,
    val createTime: String,
    val updateTime: String
)
