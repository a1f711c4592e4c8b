/*
 * Request body holding one piece of text content and an optional sort value that is null unless
 * set.
 */
package com.evtalix.app.model.request

data class CommonWordReq(
    val content: String,
    val sort: Long? = null
)
