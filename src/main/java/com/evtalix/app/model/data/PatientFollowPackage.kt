/*
 * Holds one patient follow-up package with its list of service content items, and reports how many
 * exclusive doctor consultations it still allows, or 0 when no item has service code 3. Equality
 * and hashing both use all ten constructor fields, so two packages match only when every value
 * agrees, including the content list, which is compared element by element.
 */
package com.evtalix.app.model.data

data class PatientFollowPackage(
    val id: String,
    val code: Int,
    val marketPrice: Int,
    val name: String,
    val intro: String,
    val expirationTime: String,
    val status: Int,
    val serviceContentList: List<PatientServiceContent>,
    val createTime: String,
    val updateTime: String
) {
    /** 服务编码 3 为专属医生咨询 */
    fun exclusiveDoctorConsultationUsableCount() =
        serviceContentList.firstOrNull { it.serviceCode == 3 }?.usableNum ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientFollowPackage) return false
        // Fields are checked in the same order hashCode folds them, so packages that are equal
        // always get the same hash.
        return id == other.id &&
                code == other.code &&
                marketPrice == other.marketPrice &&
                name == other.name &&
                intro == other.intro &&
                expirationTime == other.expirationTime &&
                status == other.status &&
                serviceContentList == other.serviceContentList &&
                createTime == other.createTime &&
                updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Int fields enter as their raw value after the running result is multiplied by 31; for
        // example, with result 7 and code 2 the result becomes 7 × 31 + 2 = 219.
        result = 31 * result + code
        result = 31 * result + marketPrice
        result = 31 * result + name.hashCode()
        result = 31 * result + intro.hashCode()
        result = 31 * result + expirationTime.hashCode()
        result = 31 * result + status
        result = 31 * result + serviceContentList.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }
}
