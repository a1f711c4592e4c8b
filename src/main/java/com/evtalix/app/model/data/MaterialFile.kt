/*
 * List entry typed through MultiItemEntity, where itemType 1 marks the add slot and 2 an image.
 */
package com.evtalix.app.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MaterialFile(
    /**
     * 地址
     */
    val url: String = "",

    /**
     * 类型
     * type = 1 添加
     * type = 2 图片
     */
    override val itemType: Int
) : MultiItemEntity {
    /**
     * Always builds an image entry; name then takes the text after the last slash, so "a/b.png"
     * gives "b.png".
     */
    constructor(url: String) : this(
        url = url,
        itemType = 2
    )

    /**
     * 图片 名称
     */
    val name: String get() = url.substringAfterLast("/", "未知")

    val isAdd: Boolean get() = itemType == 1
}
