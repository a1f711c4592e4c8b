/*
 * Holds one hospital record that Android can pass between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in that same order, so
 * the two must change together.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

data class Hospital(
    val id: String,
    val name: String,
    val shortName: String,
    val intro: String?,
    val level: Int,
    val levelRemark: String,
    val address: String,
    val area: Area,
    val busLine: String,
    val phone: String,
    val hospitalCategory: Category,
    val createTime: String,
    val updateTime: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Hospital> {
        override fun createFromParcel(parcel: Parcel): Hospital {
            // Reads follow writeToParcel's order exactly. Only intro may come back null; any other
            // missing string fails its non-null assertion.
            return Hospital(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                Area.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                Category.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Hospital?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(intro)
        parcel.writeInt(level)
        parcel.writeString(levelRemark)
        parcel.writeString(address)
        // Area is written inline rather than through writeParcelable, so no class name comes
        // before it and Area.createFromParcel reads it directly.
        area.writeToParcel(parcel, 0)
        parcel.writeString(busLine)
        parcel.writeString(phone)
        hospitalCategory.writeToParcel(parcel, 0)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }
}
