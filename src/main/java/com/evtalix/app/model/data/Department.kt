package com.evtalix.app.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 部门信息
 */
@Parcelize
data class Department(
    val id: String,
    val name: String,
    val shortName: String,
    val remark: String?,
    val createTime: String,
    val updateTime: String
) : Parcelable
