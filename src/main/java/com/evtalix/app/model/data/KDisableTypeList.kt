/*
 * Record of an entry's id and names plus its parent's id and name, supplying checkId to satisfy
 * CheckId.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.CheckId

data class KDisableTypeList(
    val fullName: String,
    val id: String,
    val name: String,
    val parentId: String,
    val parentName: String,
    override val checkId: String
) : CheckId
