package com.evtalix.app.model.request

/**
 * @param title 标题
 * @param filesUrl 文件地址
 * @param imagesUrl 图片地址
 * @param videoUrl 视频地址
 */
data class ArticleMaterialReq(
    val title: String,
    val filesUrl: String? = null,
    val imagesUrl: String? = null,
    val videoUrl: String? = null,
)
