package com.evtalix.app.model.data

/**
 * 随访计划模板
 */
data class Plan(
    val id: String,
    val name: String,
    val code: String,
    val intro: String?,
    // 随访基准类型
    val followUpBaseType: Int,
    val followUpBaseTypeValue: String,
    // 是否已引用
    val isQuote: Boolean,
    // 引用次数
    val quoteCount: Int,
    // 系统模板使用次数
    val sysUseCount: Int,
    // 使用次数
    val useCount: Int,
    val createTime: String,
    val updateTime: String
)
