package com.evtalix.app.model.request

/**
 * 创建/修改咨询团队
 * @param price 咨询价格，单位分
 */
data class WorkTeamReq(
    val teamName: String,
    val name: String,
    val introduce: String,
    val isExpert: Boolean,
    val price: Int,
    val memberList: List<MemberId>
)
