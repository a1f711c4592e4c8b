/*
 * Holds password-login fields; tenant id and version fall back to fixed strings when omitted.
 */
package com.evtalix.app.model.request

data class LoginPwdReq(
    var userName: String,
    var password: String,
    var tenantId: String? = "884864",
    var version: String? = "V11.1.5"
)
