@file:JvmName("MemberTypeKt")

package com.evtalix.app.model.annotation

/**
 * These are top-level constants. DOCTOR (2) and PATIENT (4) differ from HealthImageType.DOCTOR (3)
 * and PATIENT (1).
 */
const val ADMIN = 1 //管理员
const val DOCTOR = 2 //主治医生
const val ASSISTANT = 3 //助理
const val PATIENT = 4 //患者
const val TIP_ASSISTANT = 5 //助理提示
const val TIP_MEMBER = 6 //成员提示
