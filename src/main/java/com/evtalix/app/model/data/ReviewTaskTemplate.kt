/*
 * Holds a review task template (title, two invoke contents, two edit contents, timestamps) and
 * makes it Parcelable by hand so it can travel in Android Parcels. writeToParcel writes the eight
 * strings in constructor order, Creator reads them back in that same order, and the companion's
 * CREATOR field exposes that Creator.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

data class ReviewTaskTemplate(
    val id: String,
    val title: String,
    val invokeContentOne: String, // 调用内容1
    val invokeContentTwo: String, // 调用内容2
    val editContentOne: String, // 编辑内容1
    val editContentTwo: String, // 编辑内容2
    val createTime: String,
    val updateTime: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Write order must match the read order in createFromParcel; since all eight fields are
     * Strings, reordering one side swaps values silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(invokeContentOne)
        parcel.writeString(invokeContentTwo)
        parcel.writeString(editContentOne)
        parcel.writeString(editContentTwo)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    class Creator : Parcelable.Creator<ReviewTaskTemplate> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding a null string throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewTaskTemplate(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ReviewTaskTemplate>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewTaskTemplate> = Creator()
    }
}
