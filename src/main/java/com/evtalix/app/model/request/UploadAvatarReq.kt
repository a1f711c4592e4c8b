/*
 * Request body wrapping a single non-null avatar string.
 */
package com.evtalix.app.model.request

data class UploadAvatarReq(
    val avatar: String
)
