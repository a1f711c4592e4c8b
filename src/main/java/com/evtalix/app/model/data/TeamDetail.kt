/*
 * Holds one team's details and derives type and service flags, a member count and a yuan price
 * label from its raw fields.
 */
package com.evtalix.app.model.data

class TeamDetail(
    val teamType: Int,//团队类型.1.个人团队;2.工作团队
    val id: String,
    val teamName: String,
    val introduce: String?,
    val teamStatus: Int,//服务状态.2.对外服务中
    val teamStatusValue: String,
    val userId: String,
    val price: Int?,
    val memberCount: Int,
    val serviceCount: Int,
    val servicePatientCount: String,
    val boundPatientsCount: Int,
    val owner: DoctorDetail,
    val memberList: List<TeamMember>,
    val createTime: String,
    val updateTime: String
) {
    fun isPersonalTeam(): Boolean {
        return teamType == 1
    }

    fun getTeamMemberCount(): Int {
        // Returns memberCount minus one, so 5 gives 4 and 0 gives -1.
        return memberCount - 1
    }

    fun isWorkTeam(): Boolean {
        return teamType == 2
    }

    fun isInService(): Boolean {
        return teamStatus == 2
    }

    fun getPriceStr(): String {
        return "${getPriceYuan()}元"
    }

    // price is stored in cents; converted to yuan
    fun getPriceYuan(): String {
        // Divides cents by 100 as a Double, so 1999 gives "19.99"; a null price yields the text
        // "null".
        return price?.toDouble()?.div(100).toString()
    }

}
