/*
 * Holds one content item as a mutable record of text, media links, counters, flags and audit
 * fields, where every property is nullable and many are typed Any? so they accept a value of any
 * type or none.
 */
package com.evtalix.app.model.data

/**
 * Kotlin builds equals, hashCode, copy and toString from all these var properties, so changing a
 * field also changes the hash of an instance already stored in a hash-based collection.
 */
data class Information(
    var author: Any?,
    var authorId: Any?,
    var category: Int?,
    var categoryValue: String?,
    var content: Any?,
    var contentId: Any?,
    var coverImg: String?,
    var createDept: Any?,
    var createTime: String?,
    var createUser: Any?,
    var favoriteNum: Int?,
    var id:String?,
    var intro: String?,
    var isAllowJoin:Any?,
    var isDeleted: Any?,
    var isFavorite: Any?,
    //是否参与
    var isJoin: Any?,
    //是否是自己的
    var isOwn: Any?,
    var isPost: Any?,
    var isPostValue: Any?,
    var isTop:Any?,
    var joinNum: Any?,
    var likeNum: Int?,
    var protocolCategory: Any?,
    var protocolCategoryValue: Any?,
    var sort: Any?,
    var status: Any?,
    var subtitle: String?,
    var tenantId: String?,
    var title: String?,
    var types: String?,
    var typesValue: Any?,
    var updateTime: String?,
    var updateUser: Any?,
    var videoUrl: String?,
    var visitorNum: Int?
)
