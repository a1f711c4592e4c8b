/*
 * Carries the old password and the new one twice; as a plain class, its equality compares
 * references.
 */
package com.evtalix.app.model.request

class PasswordResetReq(
    val oldPassword: String,
    val newPassword: String,
    val newPasswordAgain: String,
)
