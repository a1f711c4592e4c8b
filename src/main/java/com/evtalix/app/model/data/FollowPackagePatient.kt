/*
 * Holds a patient's purchased package and turns its status code and its purchase and expiry times
 * into display text.
 */
package com.evtalix.app.model.data

data class FollowPackagePatient(
    val id: String,
    val code: Int,
    val marketPrice: Int,
    val name: String,
    val intro: String,
    val expirationTime: String,  // 有效期
    val status: Int,             // 1 不可用，2 生效中 3 已结束 4 已到期
    val patient: PatientDetail?,
    val serviceContentList: List<ServiceContent>?,
    val createTime: String,      // 购买时间
    val updateTime: String
) {
    fun getStatusText(): String {
        // Codes 1 to 4 each map to their own label, and any other code, such as 0 or 5, yields the
        // unknown label.
        return when (status) {
            1 -> "不可用"
            2 -> "生效中"
            3 -> "已结束"
            4 -> "已到期"
            else -> "未知"
        }
    }

    val buyTime: String
        get() = "购买时间：$createTime"

    /**
     * The term runs from the creation time to the expiration time, so it starts at purchase.
     */
    val validityTerm: String
        get() = "有效时间：$createTime - $expirationTime"
}
