/*
 * Immutable record of one paper sent to a patient, with status, score and sender.
 */
package com.evtalix.app.model.data

/**
 * 以患者视角获取的试卷
 * */
data class PaperPatient(
    val id: String,
    val answerTotalScore: String,
    val status: Int, //总体状态
    val statusValue: String,
    val scoreRule: String?,
    val submitTime: String?,
    val patient: User,
    val createTime: String,
    val updateTime: String,
    val sendUser: User,
    val sendTime: String? = ""
) {
    /**
     * Recomputed from status on each read; true only for 3.
     */
    val isAnswer get() = status == 3
}
