/*
 * Holds one doctor's profile with a mutable team-membership status, and derives a display name, an
 * uninvited check and an invite label from it; setInvite changes the status in place so the
 * derived values follow.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.CheckId
import com.evtalix.app.model.api.KeyValue

data class TeamInviteMember(
    val id: String,
    val status: Int?,
    val statusValue: String,
    val isDutyDoctor: Int,
    val isDutyDoctorValue: String,
    val job: Int,
    val jobValue: String,
    val treatmentAreas: String,
    val treatmentAreasValue: List<KeyValue>,
    val goodIntro: String,
    val goodLabels: List<DoctorGoodLabel>,
    val teachingJobs: String,
    val teachingJobsValue: List<KeyValue>,
    val point: Int,
    val income: Int,
    val account: User,
    val hospital: Hospital,
    val department: Department,
    val assistant: Assistant,
    val assistantBindTime: String,
    val intro: String,
    val idCards: String,
    val titleCertificates: String,
    val practiceCertificates: String,
    val qualifications: String,
    val averageStarLevel: String? = "",
    var memberStatusValue: String?,
    var memberStatus: Int?,
    val createTime: String,
    val updateTime: String,
) : CheckId {
    /**
     * Identity for CheckId comes from the linked account, not from this record's own id.
     */
    override val checkId: String get() = account.id

    val userName: String
        get() = account.realName ?: account.name ?: ""

    // No member status yet, 0 or 3 all count as not invited
    val isUninvited
        get() = !(memberStatus != null && memberStatus != 0 && memberStatus != 3)

    /**
     * Uninvited members get the invite label; otherwise the stored status text is shown, which may
     * be null.
     */
    val invitedValue
        get() = if (isUninvited) "邀请" else memberStatusValue

    /**
     * Only this object changes; status 1 then makes isUninvited false.
     */
    fun setInvite() {
        memberStatus = 1
        memberStatusValue = "已邀请"
    }
}
