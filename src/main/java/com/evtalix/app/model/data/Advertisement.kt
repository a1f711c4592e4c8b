/*
 * Advertisement is a Parcelable record of a promoted item, so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

data class Advertisement(
    val id: String,
    val informationId:String,
    val coverImg: String,
    val resource: Int,      // 4=文章
    val title: String,
    val subtitle: String?,
    val intro: String?,
    val isOpen: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Advertisement> {
        /**
         * Reads fields in the order writeToParcel writes them. The required strings use !!, so a
         * null stored in any of them throws, while subtitle and intro may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Advertisement {
            return Advertisement(
                parcel.readString()!!, parcel.readString()!!,parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Advertisement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(informationId)
        parcel.writeString(coverImg)
        parcel.writeInt(resource)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(intro)
        // Written as an int because it is read back as readInt() != 0, so 1 restores true and 0
        // restores false.
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    fun isArticle() = resource == 4
}
