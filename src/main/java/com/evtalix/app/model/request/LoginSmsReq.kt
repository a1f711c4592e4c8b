/*
 * Holds SMS-login fields; isAutoLogin defaults to 0, and tenant id and version default to fixed
 * strings.
 */
package com.evtalix.app.model.request

data class LoginSmsReq(
    val id: String?,
    val value: String,
    val phone: String,
    val isAutoLogin: Int? = 0,
    var tenantId: String? = "884864", //租户id
    var version: String? = "V11.1.5"
)
