/*
 * Plain data for a consultation offer: its goods, validity duration, patient message allowance,
 * and free uses with their valid days.
 */
package com.evtalix.app.model.data

data class ConsultationGoods(
    val formal: String,
    val durationTime: Int,//有效期
    val patientChatNumber: Int,//患者可发言次数，-1为无限制
    val freeNumber: Int,//免费次数
    val freeNumberValidityPeriod: Int,//免费次数有效天数
    val goods: Goods,
    val createTime: String,
    val updateTime: String
)
