package com.evtalix.app.model.data

/**
 * 回访任务模板患者集合类
 */
data class ReviewTaskPatient(
    val status: Int,  // 任务状态
    val reviewReturnVisitContentId: String, // 回访任务模板id
    val patientUser: User
) {

}
