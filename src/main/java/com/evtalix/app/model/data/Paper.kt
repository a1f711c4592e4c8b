/*
 * Immutable paper record with category, title, full score, publish flag, author and timestamps.
 */
package com.evtalix.app.model.data

/**
 * Defaults apply only to omitted arguments; explicit null stays null.
 */
data class Paper(
    val id: String, //paperId 试卷标号
    val paperCategory: PaperCategory,
    val serialNumber: String,
    val title: String,
    val intro: String? = "",
    val totalScore: Int, //试卷满分数
    val isPost: Boolean, //是否发布
    val referenceNumber: String? = "0", //引用次数
    val usageNumber: String? = "0",
    val author: User,
    val createTime: String,
    val updateTime: String
)
