/*
 * Request body wrapping a single required targetId string.
 */
package com.evtalix.app.model.request

data class TargetReq(
    val targetId: String
)
