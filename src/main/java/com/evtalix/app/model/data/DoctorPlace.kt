/*
 * Holds one place where a doctor practises, with its hospital, department, their ids, a default
 * flag and timestamps, so it can be passed between Android components as a Parcel. writeToParcel
 * and CREATOR must handle the fields in the same order.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DoctorPlace(
    val id: String,
    val hospital: Hospital,
    val hospitalId: String,
    val department: Department,
    val departmentId: String,
    val isDefault: Int,
    val updateTime: String,
    val createTime: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DoctorPlace> {
            // Reads fields in exactly the order writeToParcel writes them, and each string read
            // back as null throws through !!.
            override fun createFromParcel(source: Parcel): DoctorPlace = DoctorPlace(
                source.readString()!!,
                Hospital.CREATOR.createFromParcel(source),
                source.readString()!!,
                parcelableCreator<Department>().createFromParcel(source),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<DoctorPlace?> = arrayOfNulls(size)

        }
    }

    /**
     * Only the value 1 counts as default, so 0 or 2 both give false.
     */
    fun isDefaultPlace(): Boolean = isDefault == 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nested objects are written directly through their own writeToParcel, so the reader must
        // call their creators directly at the same position.
        hospital.writeToParcel(dest, 0)
        dest.writeString(hospitalId)
        department.writeToParcel(dest, 0)
        dest.writeString(departmentId)
        dest.writeInt(isDefault)
        dest.writeString(updateTime)
        dest.writeString(createTime)
    }
}
