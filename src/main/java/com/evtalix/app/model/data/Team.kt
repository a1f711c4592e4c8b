/*
 * Describes a team with its status, counts, price and lead experts, and flattens it to a Parcel by
 * hand. writeToParcel writes the fields in a fixed order, encoding the nullable price as a
 * presence flag and the expert list as a count followed by each expert's own parcel form.
 * Creator.createFromParcel reads that same order back, so the two methods must change together.
 * teamType alone decides the personal and work team flags.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

data class Team(
    val teamType: Int,
    val id: String,
    val teamName: String,
    val introduce: String?,
    val teamStatus: Int,
    val teamStatusValue: String,
    val userId: String,
    val price: Int?,
    val memberCount: Int,
    val serviceCount: Int,
    val servicePatientCount: String,
    val boundPatientsCount: String,
    val leadExpertList: List<TeamLeadExpert>,
    val createTime: String,
    val updateTime: String,
) : Parcelable {
    /** 是否为个人团队 */
    val isPersonalTeam: Boolean get() = teamType == 1

    /** 是否为工作团队 */
    val isWorkTeam: Boolean get() = teamType == 2

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(teamType)
        parcel.writeString(id)
        parcel.writeString(teamName)
        // introduce may be null; writeString accepts null, and the reader takes it back without a
        // non-null assertion.
        parcel.writeString(introduce)
        parcel.writeInt(teamStatus)
        parcel.writeString(teamStatusValue)
        parcel.writeString(userId)
        // Nullable price: presence flag followed by the value
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeInt(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(memberCount)
        parcel.writeInt(serviceCount)
        parcel.writeString(servicePatientCount)
        parcel.writeString(boundPatientsCount)
        // The count goes first so the reader knows how many expert records follow; two experts
        // write 2 and then two records.
        parcel.writeInt(leadExpertList.size)
        // Reading back depends on TeamLeadExpert.CREATOR consuming exactly what
        // TeamLeadExpert.writeToParcel wrote, or every later field shifts.
        leadExpertList.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            val teamType = parcel.readInt()
            val id = parcel.readString()!!
            val teamName = parcel.readString()!!
            val introduce = parcel.readString()
            val teamStatus = parcel.readInt()
            val teamStatusValue = parcel.readString()!!
            val userId = parcel.readString()!!
            // A flag of 0 yields null without reading further; otherwise the next int is the
            // price, so a price of 300 writes 1, 300 and reads back 300.
            val price = if (parcel.readInt() != 0) parcel.readInt() else null
            val memberCount = parcel.readInt()
            val serviceCount = parcel.readInt()
            val servicePatientCount = parcel.readString()!!
            val boundPatientsCount = parcel.readString()!!
            var size = parcel.readInt()
            val leadExpertList = ArrayList<TeamLeadExpert>(size)
            // Reads exactly size expert records before moving on to createTime, counting size down
            // to zero.
            while (size != 0) {
                leadExpertList.add(TeamLeadExpert.CREATOR.createFromParcel(parcel))
                size--
            }
            val createTime = parcel.readString()!!
            val updateTime = parcel.readString()!!
            return Team(
                teamType, id, teamName, introduce, teamStatus, teamStatusValue, userId, price, memberCount,
                serviceCount, servicePatientCount, boundPatientsCount, leadExpertList, createTime, updateTime,
            )
        }

        override fun newArray(size: Int): Array<Team?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = Creator()
    }
}
