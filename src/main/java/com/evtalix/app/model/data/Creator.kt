package com.evtalix.app.model.data

/**
 * 创建者信息
 */
data class Creator(
    val account: String,
    val avatar: String,
    val birthday: String,
    val createTime: String,
    val id: String,
    val name: String,
    val phone: String,
    val realName: String,
    val sex: Long,
    val sexValue: String,
    val status: Long,
    val statusValue: String,
    val updateTime: String,
    val userType: Long,
    val userTypeValue: String
)
