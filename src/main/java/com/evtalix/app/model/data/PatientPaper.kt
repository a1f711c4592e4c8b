package com.evtalix.app.model.data

/**
 * 患者问卷
 */
data class PatientPaper(
    // 主键
    val id: String,
    // 标题
    val title: String,
    // 编号(自定义编号)
    val serialNumber: String,
    // 问卷分类
    val paperCategory: PaperCategory,
    // 简介
    val intro: String,
    // 引用次数
    val referenceNumber: String? = "0",
    // 使用次数
    val usageNumber: String? = "0",
    // 创建时间
    val createTime: String,
    // 更新时间
    val updateTime: String,
    // 总分
    val totalScore: Int,
    // 作者
    val author: User,
    // 收件人
    val patient: User,
    // 问卷的答案总分
    val answerTotalScore: String?,
    // 问卷的状态
    val status: Int,
    // 问卷的状态描述值
    val statusValue: String,
    // 评分规则
    val scoreRule: String?,
    // 提交时间
    val submitTime: String?,
    // 发送问卷的时间
    val sendTime: String,
    // 发送问卷的人
    val sendUser: User,
    // 医生是否已读（1：未读）
    val doctorReadStatus: Int
){
    /**
     * 是否已答（3：已答）
     */
    val isAnswer: Boolean
        get(){
          // Only status 3 counts as answered; every other status, including unknown ones, reads as
          // not answered.
          return this.status == 3
        }

    /**
     * 判断问卷是否未读，只有在已答时才可判断是否已读
     */
    val isUnRead: Boolean
        get(){
            // Unanswered papers are never reported unread, whatever doctorReadStatus holds; only
            // status 3 together with doctorReadStatus 1 yields true.
            return this.isAnswer && this.doctorReadStatus == 1
        }
}
