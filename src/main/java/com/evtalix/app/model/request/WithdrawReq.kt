/*
 * Request body carrying profitOutVal as a String rather than a number.
 */
package com.evtalix.app.model.request

data class WithdrawReq(
    val profitOutVal: String
)
