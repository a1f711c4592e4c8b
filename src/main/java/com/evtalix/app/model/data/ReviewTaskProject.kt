package com.evtalix.app.model.data

/**
 * 提醒项目
 */
data class ReviewTaskProject(
    val id: String,
    val name: String, // 回访项
    var isSelect: Boolean = false
)
