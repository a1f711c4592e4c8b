/*
 * Represents one row of a sectioned list, either a header or a plain item.
 */
package com.evtalix.app.model.data

import com.chad.library.adapter.base.entity.SectionEntity

data class Certificate(
    val title: String = "",
    val url: String = ""
) : SectionEntity {
    /**
     * A non-blank title makes the row a header; an empty title leaves it an item.
     */
    override val isHeader: Boolean
        get() = title.isNotBlank()
}
