/*
 * Request body that adds article material with a title, file URL and video URL.
 */
package com.evtalix.app.model.request

data class ArticleMaterialAddReq(
    val title: String,
    val filesUrl: String,
    val videoUrl: String,
)
