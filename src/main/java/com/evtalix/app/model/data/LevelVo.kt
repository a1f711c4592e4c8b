/*
 * Describes a level with min, max and standard values stored as Long; isStandard holds only when
 * type is 1, which is also the default when type is omitted.
 */
package com.evtalix.app.model.data

data class LevelVo(
    val doctorJob: String,
    val doctorJobValue: String,
    val isCheck: Boolean,
    val maxVal: Long,
    val minVal: Long,
    val standardVal: Long,
    val type: Int? = 1,
    val typeValue: String,
) {
    /**
     * 判断是否是标准
     */
    val isStandard: Boolean get() = type != null && type == 1

    /**
     * Divides by 100 as a Double, so a minVal of 1250 yields 12.5.
     */
    val minValYuan: Double get() = minVal.toDouble() / 100

    /**
     * Uses the same scaling by 100 as minValYuan.
     */
    val maxValYuan: Double get() = maxVal.toDouble() / 100
}
