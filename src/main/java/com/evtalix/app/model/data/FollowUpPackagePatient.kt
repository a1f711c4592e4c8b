/*
 * Carries one follow-up package entry for a patient and derives from it a validity flag and a
 * display name.
 */
package com.evtalix.app.model.data

data class FollowUpPackagePatient(
    val id: String,
    val doctorId: String,
    val expirationTime: String,
    val followUpServicePackageId: String,
    val status: Int,
    val name: String,
    val acquisitionMethod: Int,
    val acquisitionMethodValue: String
) {
    /**
     * Only status 2 counts as valid.
     */
    val isValid: Boolean get() = status == 2
    /**
     * The acquisition method value goes directly before the name, with no separator.
     */
    val fullName: String get() = "$acquisitionMethodValue$name"
}
