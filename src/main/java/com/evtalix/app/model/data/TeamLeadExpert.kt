/*
 * Turns a team member's id and name into a Parcel and back, so the member can be passed between
 * Android components; writeToParcel and createFromParcel must keep the same field order.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

data class TeamLeadExpert(
    val memberId: String,
    val memberName: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(memberName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TeamLeadExpert> {
        override fun createFromParcel(parcel: Parcel): TeamLeadExpert {
            // Reads memberId first, then memberName, matching the write order; a null read throws
            // through the !! assertion.
            return TeamLeadExpert(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TeamLeadExpert?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamLeadExpert> = Creator()
    }
}
