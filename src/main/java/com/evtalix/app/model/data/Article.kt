/*
 * Article holds one article record and adds two display helpers that turn raw fields into Chinese
 * labels.
 */
package com.evtalix.app.model.data

data class Article(
    val author: Author?,
    val category: Int,
    val categoryValue: String,
    val coverImg: String?,
    val createTime: String,
    val favoriteNum: String,
    val id: String,
    val intro: String,
    val isAllowJoin: Any,
    val isFavorite: Boolean,
    val isOwn: Boolean,
    val isPost: Int,// 是否上架 1：已上架
    val isTop: Any,
    val joinNum: String,
    val likeNum: String,
    val protocolCategory: Any,
    val protocolCategoryValue: String,
    val sort: Int,
    val subtitle: String,
    val title: String,
    val types: String,
    val typesValue: String,
    val updateTime: String,
    val videoUrl: String,
    val visitorNum: String
) {
    fun postValue(): String {
        // Only the value 1 counts as listed; any other isPost value, such as 0 or 2, gives the
        // unlisted label.
        return if (isPost == 1) "已上架" else "已下架"
    }

    fun authorName(): String {
        // Falls back to a fixed system-administrator label whenever author?.name is null, for
        // example when author is null.
        return author?.name ?: "系统管理员"
    }
}
