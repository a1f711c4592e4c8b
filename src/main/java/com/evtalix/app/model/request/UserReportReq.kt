/*
 * Request body where types is required, remark defaults to empty and imagesUrl to null.
 */
package com.evtalix.app.model.request

data class UserReportReq(
    val types: List<Int>,
    val remark: String? = "",
    val imagesUrl: List<String>? = null
)
