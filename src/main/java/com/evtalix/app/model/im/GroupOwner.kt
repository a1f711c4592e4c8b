package com.evtalix.app.model.im

/**
 * 群主（团队所有者）
 */
data class GroupOwner(
    val id: String,
    val name: String?,
    val avatar: String?,
)
