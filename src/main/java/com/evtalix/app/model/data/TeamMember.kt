/*
 * Models one team member as Gson parses it, with the JSON "userType" value stored as itemType so
 * that a multi-type list adapter can pick a row layout for each member. Two secondary constructors
 * build members without JSON: one copies identity fields from a User, and the other makes a blank
 * entry that carries only an item type. Helper methods derive display text and role checks from
 * the stored fields, and memberType is the only field that can be reassigned.
 */
package com.evtalix.app.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.evtalix.app.model.api.KeyValue
import com.evtalix.app.util.Util

/**
 * 团队成员
 */
data class TeamMember(
    /**
     * 用户类型
     */
    @SerializedName("userType")
    override val itemType: Int,
    val id: String? = null, //ID
    val account: String, //	账号
    val avatar: String?, //	头像
    val birthday: String? = null, //	出生日期
    val name: String?, //	昵称
    val realName: String? = "", //	真实姓名
    val phone: String, //	手机号
    val sex: Int? = 1, //	性别
    val sexValue: String? = "", //	性别
    val isDutyDoctor: Int? = null, //	值班医生
    val isDutyDoctorValue: String? = null, //	值班医生
    val job: Int, //	职业
    val jobValue: String? = null, //	职业名称
    val treatmentAreas: String? = null, //	擅长治疗领域
    val treatmentAreasValue: List<KeyValue>? = null, //	擅长治疗领域
    val goodIntro: String? = null, //	擅长介绍
    val goodLabels: List<DoctorGoodLabel>? = null, //	擅长标签
    val teachingJobs: String? = null, //	教学职务
    val teachingJobsValue: List<KeyValue>? = null, //	教学职务
    val hospital: Hospital?, //	医院
    val department: Department?, //	科室
    val intro: String? = null, //	个人介绍
    val idCards: String? = null, //	身份证照片
    val titleCertificates: String? = null, //	职称证照片
    val practiceCertificates: String? = null, //	执业证照片
    val qualifications: String? = null, //	行业资质照片
    val memberStatusValue: String? = null, //	成员状态
    val memberId: String, //	成员ID
    val memberRole: Int, //	成员角色
    var memberType: Int, //	成员类型
    val createTime: String? = null,
    val updateTime: String? = null,
) : MultiItemEntity {
    /**
     * Copies userType, account, avatar, names and phone from the User and uses its id as memberId,
     * while id stays null and every other optional field keeps its default, such as sex 1.
     */
    constructor(
        account: User, job: Int, jobValue: String, hospital: Hospital?,
        department: Department?, memberRole: Int, memberType: Int
    ) : this(
        itemType = account.userType,
        id = null,
        account = account.account,
        avatar = account.avatar,
        name = account.name,
        realName = account.realName,
        phone = account.phone,
        job = job,
        jobValue = jobValue,
        hospital = hospital,
        department = department,
        memberId = account.id,
        memberRole = memberRole,
        memberType = memberType
    )

    /**
     * Fills the required strings with empty text and sets job, role and type to 1, so the entry is
     * not an expert.
     */
    constructor(itemType: Int) : this(
        itemType = itemType,
        account = "",
        avatar = null,
        name = null,
        realName = null,
        phone = "",
        job = 1,
        hospital = null,
        department = null,
        memberId = "",
        memberRole = 1,
        memberType = 1
    )

    // 用户类型 3 为助理
    fun isAssistant(): Boolean {
        return itemType == 3
    }

    fun getUserName(): String {
        // Only null falls through: an empty realName is returned as it is, not skipped in favour
        // of name.
        return realName ?: name ?: ""
    }

    // 成员类型 2 为专家
    fun isExpert(): Boolean {
        return memberType == 2
    }

    fun getBasiceData(): String {
        // Joins sexValue and the result of Util.getAge for birthday into one fixed-format line.
        return "性别：" + sexValue + "  年龄：" + Util.getAge(birthday) + "岁"
    }
}
