/*
 * Carries one follow-up plan item, both as a request body and, because it implements LiveEvent, as
 * a payload that can be posted on the LiveEventBus.
 */
package com.evtalix.app.model.request

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.evtalix.app.ext.FollowUpType
import com.evtalix.app.model.api.KeyName

data class PlanItemReq(
    val content: String? = "",
    val pushId: String? = "",
    val pushType: Int,
    val reviewProjects: List<KeyName> = emptyList(),
    val reviewReturnVisitTemplateId: String? = null,
    val editContentOne: String? = null,
    val editContentTwo: String? = null,
    val doctorTeamId: String? = null
) : LiveEvent {
    /**
     * Builds a review item by fixing pushType to FollowUpType.REVIEW.type and setting content and
     * pushId to null, unlike the primary constructor's empty-string defaults.
     */
    constructor(
        reviewProjects: List<KeyName>,
        reviewReturnVisitTemplateId: String,
        editContentOne: String,
        editContentTwo: String,
        doctorTeamId: String? = null
    ) : this(
        content = null,
        pushId = null,
        pushType = FollowUpType.REVIEW.type,
        reviewProjects = reviewProjects,
        reviewReturnVisitTemplateId = reviewReturnVisitTemplateId,
        editContentOne = editContentOne,
        editContentTwo = editContentTwo,
        doctorTeamId = doctorTeamId
    )
}
