/*
 * Score exchange states as nullable codes; ALL carries null instead.
 */
package com.evtalix.app.ext

/**
 * 积分兑换状态类型
 */
enum class ScoreExchangeStatus(
    val status: Int?
) {
    ALL(null),
    APPLY(1),
    SUCCESS(2),
    FAIL(3)
}
