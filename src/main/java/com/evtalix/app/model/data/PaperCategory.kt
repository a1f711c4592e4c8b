package com.evtalix.app.model.data

/**
 * 问卷分类
 */
data class PaperCategory(
    val id: String,
    val name: String
)
