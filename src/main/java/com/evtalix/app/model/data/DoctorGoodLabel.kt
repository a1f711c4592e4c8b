/*
 * Holds a doctor label that can pass through an Android Parcel. writeToParcel writes id, name and
 * remark in that order, and Creator reads them back in the same order.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

class DoctorGoodLabel(
    val id: String,
    val name: String,
    val remark: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DoctorGoodLabel> {
        override fun createFromParcel(parcel: Parcel): DoctorGoodLabel {
            // Reads must follow the write order. A null id or name throws here, while remark may
            // stay null.
            return DoctorGoodLabel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DoctorGoodLabel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorGoodLabel> = Creator()
    }
}
