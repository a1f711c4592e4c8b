/*
 * Withdrawal states pairing a nullable status code with its display label.
 */
package com.evtalix.app.ext

enum class WithdrawalStatus(
    val status: Int?,
    val label: String,
) {
    ALL(null, "全部"),
    APPLY(1, "审核中"),
    SUCCESS(2, "提现成功"),
    FAIL(3, "提现失败"),
    CANCEL(4, "已取消")
}
