/*
 * Request body that schedules a review visit for several patients, with review items, time,
 * template and two edited texts.
 */
package com.evtalix.app.model.request

import com.evtalix.app.model.api.KeyName

/**
 * doctorTeamId defaults to null, so callers may omit it.
 */
data class AddReviewReturnVisitReq(
    val patientUserIds: List<String>,// 病人的用户id
    val reviewProjects: List<KeyName>,// 复查项目
    val reviewTime: String,// 复查时间
    val reviewReturnVisitTemplateId: String,
    val editContentOne: String,// 编辑内容，口腔科
    val editContentTwo: String,// 编辑内容，正畸科
    val doctorTeamId: String? = null,
)
