package com.evtalix.app.model.data

/**
 * 图片地址
 * @param pictureUrl 地址
 */
data class PictureUrl(
    val pictureUrl: String
)
