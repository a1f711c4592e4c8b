/*
 * Request body with a mutable phone and a version that defaults to a preset string.
 */
package com.evtalix.app.model.request

data class SendSmsReq(
    var phone: String,
    var version: String? = "V11.1.5"
)
