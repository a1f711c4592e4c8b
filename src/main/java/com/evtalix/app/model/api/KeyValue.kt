/*
 * A string pair that serves as a TitleId, with key as id and value as title, and travels through a
 * Parcel as two strings.
 */
package com.evtalix.app.model.api

import android.os.Parcel
import android.os.Parcelable

data class KeyValue(val key: String, val value: String) : TitleId, Parcelable {

    override val id: String
        get() = key
    override val title: String
        get() = value

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            // Must read in the same order writeToParcel writes; a null string makes !! throw.
            return KeyValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = Creator()
    }
}
