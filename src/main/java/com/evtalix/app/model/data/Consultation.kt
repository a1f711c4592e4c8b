package com.evtalix.app.model.data

import com.evtalix.app.model.api.KeyValue
import com.evtalix.app.model.im.ChatGroup
import com.evtalix.app.model.im.GroupOwner

/**
 * 接诊详情
 *
 * @property id 接诊id
 * @property consultationType 接诊类型
 * @property startTime 开始时间
 * @property expectationEndTime 考虑结束时间
 * @property actualEndTime  实际结束时间
 * @property endType 结束类型 (0 默认， 1、个人结束  2、系统结束)
 * @property status 状态(1=待确认；2=服务中；3=问诊中；4=已完成；5=过期 6=黑名单)；
 * @property imGroupId 群id
 * @property imGroupStatus imgroup状态(1正常，0删除)
 * @property createTime 创建时间 yyyy-MM-dd HH:mm:ss格式
 * @property updateTime 更新时间 yyyy-MM-dd HH:mm:ss格式
 * @property patientChatNumber 患者可发言次数,-1是无限次
 * @property freeNumber 免费诊疗次数
 * @property usedNumber 已使用咨询次数
 * @property patient 接诊患者
 * @property assistant 助手
 * @property doctor 相关人员
 * @property doctorTeam 诊疗团队
 * @property consultationDiseaseQuestion 患者填写的预问诊问卷内容(html格式)
 * @property consultationDiseaseTypes 接诊问诊病例类型列表
 * @property consultationDiseaseTypesValue 接诊病例、问诊病例可选名称
 * @property consultationQuestion 患者填写的问卷模板id
 * @property consultationQuestionAnswer 问卷结果
 * @property currentUser 当前用户，本地新增
 */
data class Consultation(
    val id: String,
    val consultationType: Int,
    val startTime: String,
    val expectationEndTime: String,
    val actualEndTime: String,
    val endType: Int,// 结束类型 (0 默认， 1、个人结束  2、系统结束)
    val status: Int,// 状态(1=待确认；2=服务中；3=问诊中；4=已完成；5=过期 6=黑名单)；
    val imGroupId: String,
    val imGroupStatus: Int,// imgroup状态(1正常，0删除)
    val createTime: String,
    val updateTime: String,
    val patientChatNumber: Int,// 患者可发言次数,-1是无限次
    val freeNumber: Int,// 免费诊疗次数
    val usedNumber: Int,// 已使用量
    val patient: PatientDetail?,
    val assistant: Assistant?,
    val doctor: DoctorDetail?,
    val doctorTeam: DoctorTeam,
    val consultationDiseaseQuestion: String?,// 患者填写的预问诊问卷内容(html格式)
    val consultationDiseaseTypes: String?,// 接诊问诊病例类型列表
    val consultationDiseaseTypesValue: List<KeyValue>?,// 接诊病例、问诊病例可选名称
    val consultationQuestion: String?,// 患者填写的问卷模板id
    val consultationQuestionAnswer: String?,// 问卷结果
) {
    /**
     * Assigned after construction rather than passed in, so copy() and the generated component
     * functions leave it out. isOwner reads it and throws
     * UninitializedPropertyAccessException if it has not been set yet.
     */
    lateinit var currentUser: User;
    // 是否是个人诊疗团队
    val isPersonalTeam : Boolean
        get() = this.consultationType != 4
     // 是否是自己的团队 区别当前团队是自己的团队还是加入的团队
     val isOwner: Boolean
         get() = currentUser.id == doctorTeam.userId
    // 团队id
    val teamIdWithMember: String?
        get() = if (isOwner) null else doctorTeam.id
     // 是否显示接诊详情
     fun isShowDetail(isCanChat : Boolean): Boolean {
        // Type 0 depends only on the IM group status; the isCanChat flag applies to every other
        // type.
        return when(consultationType){
        // 医生助手沟通：判断imGroup状态为正常状态即可
        0 -> imGroupStatus == 1
            else ->{
                // The chat page shows statuses 2 to 4 only, and only while the IM group is normal.
                if (isCanChat) { // 1、聊天页：状态为服务中、问诊中或已完成，且imGroup状态为正常
                    status in 2..4 && imGroupStatus == 1
                } else {// 2、我的页面：状态为待确认至过期
                    // This page also shows status 1 and 5, and ignores the IM group status; status
                    // 6 is hidden.
                    status in 1..5
                }
        }
        }
    }
    //获取用户信息
    val patientUser: User?
        get() = patient?.patientUser
    // 团队创建者是否绑定该患者
    val isTeamOwnerBindPatient: Boolean
        get() = patient?.isExclusive(doctorTeam.userId) ?: false
    // 接诊单是否被删除
    val isIMGroupDelete: Boolean
        get() =  imGroupStatus == 0
    // 是否是工作组接诊单
    fun isWorkTeamConsultation(): Boolean {
        // This is the exact negation of isPersonalTeam, so change both together if type 4 changes.
        return this.consultationType == 4
    }
     // 是否是服务中
     val isConsultationIng: Boolean
         get() = this.status == 2 //1=待确认；2=服务中；3=问诊中；4=已完成；5=过期 6=黑名单)；
    // 是否是医生助手沟通页
    val isDoctorAssistantChat: Boolean
        get() = this.consultationType == 0
    // 患者是否可以发送消息
    fun isPatientCanSendChat(): Boolean {
        // Status 2 is limited only by patientChatNumber, where -1 means unlimited and 0 blocks
        // sending. Every status other than 2 and 3 blocks sending.
        return when (this.status) {
            //'1=待确认；2=服务中；3=问诊中；4=已完成；5=过期 6=黑名单'；
            2 -> this.patientChatNumber == -1 || patientChatNumber > 0
            // The remaining free count must be positive. For example, freeNumber 3 and usedNumber
            // 3 leave 0, so the patient cannot send; the IM group must also not be deleted.
            3 -> !isIMGroupDelete && (this.freeNumber - this.usedNumber > 0)
            else -> false
        }
    }

    /**
     * Two consultations are equal whenever their ids match, whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Consultation -> false
        else -> other.id == this.id
    }

    /**
     * Hashes the id alone, as equals compares it alone.
     */
    override fun hashCode(): Int = id.hashCode()
    // 构建chatGroup
     fun createChatGroup() : ChatGroup = ChatGroup(
         id = id,
         imGroupId = imGroupId,
         groupId = doctorTeam.id,
         type = consultationType,
         name = doctorTeam.teamName,
         desc = doctorTeam.introduce,
         owner = GroupOwner(
             id = doctorTeam.owner.account.id,
             name = doctorTeam.owner.account.realName,
             avatar = doctorTeam.owner.account.avatar
         )
     )
}
