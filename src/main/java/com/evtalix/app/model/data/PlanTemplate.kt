/*
 * Holds one row of a sectioned plan-template list, where the same class serves as both section
 * headers and plan items, told apart by the type code. Headers come from the title-and-flag
 * constructor and items from a Plan. The isHeader property, required by SectionEntity, marks the
 * header rows.
 */
package com.evtalix.app.model.data

import com.chad.library.adapter.base.entity.SectionEntity

data class PlanTemplate(
    val id: String,
    val title: String,
    val type: Int,
    val followUpBaseType: Int,
    val followUpBaseTypeValue: String,
    val code: String,
    val intro: String?,
    val quoteCount: Int,
    val useCount: Int,
    val sysUseCount: Int,
    val isQuote: Boolean,
    val createTime: String,
    val updateTime: String,
) : SectionEntity {

    // Section header entry: type 1 is a plain header, type 0 a "more" header
    constructor(id: String, title: String, isMore: Boolean) : this(
        id,
        title,
        if (!isMore) 1 else 0,
        1,
        "",
        "",
        "",
        0,
        0,
        0,
        false,
        "",
        "",
    )

    // Item entry built from a plan (type 2)
    constructor(plan: Plan) : this(
        plan.id,
        plan.name,
        2,
        plan.followUpBaseType,
        plan.followUpBaseTypeValue,
        plan.code,
        plan.intro,
        plan.quoteCount,
        plan.useCount,
        plan.sysUseCount,
        plan.isQuote,
        plan.createTime,
        plan.updateTime,
    )

    /**
     * Types 0 and 1 both count as headers, so a "more" header is still a header. Type 2 falls
     * outside the range and is an item.
     */
    override val isHeader: Boolean
        get() = type in 0..1

    fun isMore(): Boolean {
        return type == 0
    }

    fun isItem(): Boolean {
        return type == 2
    }
}
