/*
 * Category record that meets TitleId by exposing its name as the title.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.TitleId

class MedicinalCategory(
    override val id: String,
    val name: String,
    val remark: String?,
    val sort: Int,
    val createTime: String,
    val updateTime: String
) : TitleId {
    /**
     * Reads name directly, so title and name always match.
     */
    override val title: String
        get() = name

}
