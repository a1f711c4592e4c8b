/*
 * Request body that asks to exchange points, given as a whole number.
 */
package com.evtalix.app.model.request

data class ApplyScoreExchangeReq(
    val pointOutVal: Int,
)
