package com.evtalix.app.model.data

import com.evtalix.app.model.api.KeyName

//复诊任务 model
data class ReviewTask (
    val id: String,
    val description: String,
    val reviewProjects: List<KeyName>,
    val remark: String,
    val sendCount: String,
    val sendTime: String,
    val sendUser: User,
    val status: Int,
    val statusValue: String,
    val reviewReturnVisitTemplateId: String,
    val invokeContentOne: String,
    val invokeContentTwo: String,
    val editContentOne: String,
    val editContentTwo: String,
    val reviewTime: String,
    val templateContent: String,
    val receivers: List<ReviewTaskPatient>?,
    val createTime: String,
    val updateTime: String
)
