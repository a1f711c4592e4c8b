/*
 * Holds one health record picture whose accessLevel doubles as its list item type, so -1 and -2
 * mark non-record entries that isAdd and isAddImage detect. The single-url constructor builds a -2
 * entry.
 */
package com.evtalix.app.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HealthImage constructor(
    val accessLevel: Int,//	状态  1：公开 2：好友，3：仅自己
    val creatorUserType: Int = 2,
    val accessLevelValue: String = "",
    val pictureUrl: String = "",
    val recordType: Int = 1,
    val recordTypeValue: String = "",//门诊病例、检查单，出院小结
    val createTime: String = "",
    val updateTime: String = ""
) : MultiItemEntity {
    constructor(url: String) : this(-2, pictureUrl = url)

    override val itemType: Int
        get() = accessLevel

    /**
     * 第一个参数用来判断是否包含自己
     */
    fun isCanShow(isExclusive: Boolean = false): Boolean {
        // With isExclusive true, levels 1 through 3 all pass; otherwise only level 1 does, so
        // level 2 shows only when isExclusive is true.
        return if (isExclusive) 1 <= accessLevel && accessLevel <= 3
        else accessLevel == 1
    }
    fun isAdd():Boolean{
        return accessLevel == -1
    }

    fun isAddImage(): Boolean {
        return accessLevel == -2
    }

    val recordTypeName: String
        get() {
            // Any code outside 1 to 3 gives an empty name.
            return when (recordType) {
                1 -> "门诊病例"
                2 -> "检查单"
                3 -> "出院小结"

                else -> ""
            }
        }
}
