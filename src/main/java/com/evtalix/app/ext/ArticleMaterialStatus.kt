package com.evtalix.app.ext

//1 申请中 2已发布 3拒绝
enum class ArticleMaterialStatus(val status: Int?) {
    /**
     * Compare by status, never by ordinal: ordinals start at 0, the codes at 1.
     */
    APPLY(1),
    SUCCESS(2),
    FAIL(3)
}
