/*
 * Describes a news or banner item whose fields are all mutable and nullable, so any missing or
 * null value deserializes to null rather than failing.
 */
package com.evtalix.app.model.data

/**
 * Several flags are typed Any? and accept any value type. Integer codes such as category, isPost,
 * types and protocolCategory each have a companion String field ending in Value.
 */
data class NewsBanner(
    var author: String?,
    var category: Int?,
    var categoryValue: String?,
    var coverImg: String?,
    var createTime: String?,
    var favoriteNum: Int?,
    var id: String?,
    var intro: String?,
    var isAllowJoin: Any?,
    var isFavorite: Any?,
    var isJoin: Any?,
    var isOwn: Any?,
    var isPost: Int?,
    var isPostValue: String?,
    var isTop: Any?,
    var joinNum: Int?,
    var likeNum: Int?,
    var protocolCategory: Int?,
    var protocolCategoryValue: String?,
    var sort: Int?,
    var subtitle: String?,
    var title: String?,
    var types: String?,
    var typesValue: String?,
    var updateTime: String?,
    var videoUrl: String?,
    var visitorNum: Int?
)
