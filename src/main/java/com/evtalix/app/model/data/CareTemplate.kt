package com.evtalix.app.model.data

/**
 * 关怀模板
 * @property id ID
 * @property message 内容
 * @property createTime 创建时间
 */
data class CareTemplate(

    val id: String?,
    val message: String?,
    val createTime: String?
)
