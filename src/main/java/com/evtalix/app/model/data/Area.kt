package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 医院所在地区
 */
data class Area(
    val id: String,
    val name: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Area> {
        // Reads in writeToParcel's order; Hospital writes an Area inline between its own fields.
        override fun createFromParcel(parcel: Parcel): Area {
            return Area(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
