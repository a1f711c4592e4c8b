/*
 * Makes a sortable text entry with timestamps Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, since a parcel carries
 * no field names. The nullable chooseFlg becomes a presence int, followed by its value only when
 * it is present.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

class CommonWord(
    val id: String,
    val content: String,
    val sort: Long,
    val createTime: String,
    val updateTime: String,
    var chooseFlg: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonWord> = Creator()
    }

    class Creator : Parcelable.Creator<CommonWord> {
        override fun createFromParcel(source: Parcel): CommonWord {
            // Reads back in write order; the !! holds because writeToParcel only writes non-null
            // strings.
            return CommonWord(
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommonWord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
        dest.writeLong(sort)
        dest.writeString(createTime)
        dest.writeString(updateTime)
        // Example: null writes just 0; true writes 1 then 1; false writes 1 then 0.
        if (chooseFlg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (chooseFlg!!) 1 else 0)
        }
    }
}
