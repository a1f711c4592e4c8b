package com.evtalix.app.model.data

/**
 * 投稿人
 *
 * @property account 账号
 * @property avatar 头像
 * @property birthday 生日
 * @property createTime 创建时间
 * @property id 用户ID
 * @property name 用户名称
 * @property phone 电话号码
 * @property realName 真实名称
 * @property sex 用户性别
 * @property sexValue 性别信息
 * @property status 状态
 * @property statusValue 状态信息
 * @property updateTime 更新时间
 * @property userType 用户类型
 * @property userTypeValue 用户类型信息
 */
data class Author(
    val account: String,
    val avatar: String,
    val birthday: String,
    val createTime: String,
    val id: String,
    val name: String,
    val phone: String,
    val realName: String,
    val sex: Int,
    val sexValue: String,
    val status: Int,
    val statusValue: String,
    val updateTime: String,
    val userType: Int,
    val userTypeValue: String
)
