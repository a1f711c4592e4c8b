/*
 * Describes a patient label that can be listed as a titled entry, with the label name as its
 * title; the no-argument constructor builds the entry for all patients, with an empty id and a
 * patient count of -1.
 */
package com.evtalix.app.model.data

import com.evtalix.app.model.api.TitleId

data class PatientLabel(
    override val id: String,
    val name: String,
    val patientNumber: Int,
    val createTime: String?,
    val updateTime: String?
) : TitleId {
    /** 表示“全部”的标签 */
    constructor() : this("", "全部", -1, "", "")

    override val title get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientLabel) return false
        return id == other.id &&
                name == other.name &&
                patientNumber == other.patientNumber &&
                createTime == other.createTime &&
                updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + patientNumber
        // A null timestamp adds 0 to the hash, so labels that differ only there can collide, but
        // equals still tells them apart.
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }
}
