@file:JvmName("NoticeTypeKt")

package com.evtalix.app.model.annotation

/**
 * Top-level ARTICLE and ORDER are different values from ChatSystemType.TYPE_ARTICLE and
 * TYPE_ORDER.
 */
const val ARTICLE = 1 //文章消息
const val INCOME = 2 //收益消息
const val ORDER = 3 //订单消息
const val TEAM = 4 //接诊小组
const val CONSULTATION = 5 //问诊通知
const val BIND = 6 //智能设备
const val FOLLOW_UP = 7 //随访套餐
