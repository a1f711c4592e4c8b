/*
 * Plain holder for a doctor team, with its owner, type, status, optional price and timestamps.
 */
package com.evtalix.app.model.data

data class DoctorTeam(
    val id: String,
    val userId: String,
    //创建人
    val owner: DoctorDetail,
    //附带项目类型
    val teamType: Int,
    //团队介绍
    val introduce: String,
    val teamName: String,
    //价格
    val price: Int?,
    //状态
    val teamStatus: Int,
    val createTime: String,
    val updateTime: String
)
