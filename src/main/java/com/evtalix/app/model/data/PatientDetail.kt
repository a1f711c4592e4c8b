package com.evtalix.app.model.data

/**
 * isChoose is declared in the body, so copy() does not carry it and equals ignores it.
 */
data class PatientDetail(
    val id: String,
    val userId: String,
    val bindUserId: String?,
    val bindType: Int?,
    val bindTime: String?,
    val bindTypeValue: String,
    val isMarriage: Int,
    val isMarriageValue: String,
    val point: Int,
    val income: Int,
    val height: Int,
    val weight: String?,
    val provinceName: String?,
    val cityName: String?,
    val idCard: String?,
    val createTime: String,
    val updateTime: String,
    val patientUser: User,
    val followUpServicePackagePatient: FollowUpPackagePatient?,
    val patientLabels: List<PatientLabel>?,
    val haveFollowUpBaseTypeRecordInfo: Boolean?,
    val planTotalUnread: Int,
    val paperTotalUnread: Int,
    val diseaseName: String?
) {
    /** 是否被选中 */
    var isChoose = false

    /** 是否和指定医生专属绑定 */
    fun isExclusive(doctorUserId: String) = bindUserId?.let { doctorUserId == it } ?: false

    /**
     * False when there is no package, otherwise the package's own isValid result.
     */
    fun hasFollowUpPackage() = followUpServicePackagePatient?.isValid ?: false

    /**
     * Null when there is no package.
     */
    fun getFollowUpPackageText() = followUpServicePackagePatient?.fullName

    /**
     * Only an explicit false blocks clicks; null counts as clickable.
     */
    fun isClickable() = haveFollowUpBaseTypeRecordInfo != false

    fun getAddress() = "地区：$provinceName/$cityName"

    /**
     * Example: 2 unread plans and 3 unread papers give 5.
     */
    fun getUnreadTotal() = planTotalUnread + paperTotalUnread

    /**
     * Identity is the id alone: two details with the same id are equal even if other fields
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PatientDetail) {
            return false
        }
        return other.id == id
    }

    override fun hashCode(): Int = id.hashCode()
}
