package com.evtalix.app.model.js

/**
 * A plan item picked on the plan edit page: itemType is the follow-up type (1 paper, 2 review,
 * 3 article, 4 remind).
 */
data class BeanJsPlanItem(
    var itemId: String?,
    val itemType: Int?,
    val projectId: String?
)
