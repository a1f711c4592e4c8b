package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 医院类别
 */
data class Category(
    val id: String,
    val name: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Category> {
        // Reads in writeToParcel's order; Hospital writes a Category inline between its own fields.
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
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
