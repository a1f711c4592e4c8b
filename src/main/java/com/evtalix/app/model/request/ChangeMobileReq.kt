/*
 * Request body pairing a phone number with its verification code; id is optional and nullable.
 */
package com.evtalix.app.model.request

data class ChangeMobileReq(
    val id: String? = "",
    val phone: String, val value: String //验证码
)
