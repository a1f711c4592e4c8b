/*
 * Holds one dictionary entry and its child entries. Each child exposes its dictKey as both id and
 * checkId, and its dictValue as title, through the TitleId and CheckId interfaces.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.CheckId
import com.evtalix.app.model.api.TitleId

data class DictBizList(
    val children: List<Children>,
    val code: String,
    val dictKey: String,
    val dictValue: String,
    val hasChildren: String,
    val id: String,
    val isDeleted: String,
    val isSealed: String,
    val parentId: String,
    val parentName: String,
    val remark: String,
    val sort: String,
    val tenantId: String
) {
    data class Children(
        val code: String,
        val dictKey: String,
        val dictValue: String,
        val hasChildren: String,
        val isDeleted: String,
        val isSealed: String,
        val parentId: String,
        val parentName: String,
        val remark: String,
        val sort: String,
        val tenantId: String
    ) : TitleId, CheckId {
        /**
         * Children have no id field of their own, so id is derived from dictKey. Two children with
         * the same dictKey report equal id and checkId.
         */
        override val id: String
            get() = dictKey

        override val checkId: String
            get() = dictKey

        override val title: String
            get() = dictValue
    }
}
