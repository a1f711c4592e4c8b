/*
 * Holds a user's profile and passes it between Android components as a Parcelable. Computed
 * getters build display text: a name that falls back from realName to name, a sex label, an age
 * line from Util.getAge, and a formatted birth date from DateUtil. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable
import com.evtalix.app.util.DateUtil
import com.evtalix.app.util.Util

data class User(
        val userType: Int,//3为运营专员
        val id: String,
        val account: String,
        var avatar: String?,
        val birthday: String?,
        var name: String?,
        var realName: String? = "",
        val phone: String,
        val sex: Int?,
        val sexValue: String? = ""
) : Parcelable {
    /**
     * True only when userType is 3.
     */
    val isAssistant get() = userType == 3

    /**
     * realName defaults to "" rather than null, so name is used only when realName is explicitly
     * null: realName null with name "Li" gives "Li", but realName "" gives "".
     */
    val userName: String
        get() = realName
                ?: (name ?: "")

    /**
     * 获取性别 string
     */
    private val sexText: String
        get() = when (sex) {
            // Only 1 and 2 get a label; null or any other value yields an empty string.
            1 -> "男"
            2 -> "女"
            else -> ""
        }

    /**
     * 获取性别和年龄 string
     */
    val basiceData: String
        get() = "性别：" + sexText + "  年龄：" + Util.getAge(birthday) + "岁"

    /**
     * Returns "" when birthday is null or when DateUtil.dateStringToYMD returns null for it.
     */
    val birthDate: String
        get() {
            if (birthday != null) {
                // This local shadows the property, so the null check below applies to the
                // converted value.
                val birthday: String? = DateUtil.dateStringToYMD(birthday)
                if (birthday != null) {
                    return birthday
                }
            }
            return ""
        }

    /**
     * The !! on id, account and phone throws if null was written for them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(), parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userType)
        parcel.writeString(id)
        parcel.writeString(account)
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeString(name)
        parcel.writeString(realName)
        parcel.writeString(phone)
        // A presence flag comes first: 1 followed by the value, or only 0, so the reader knows
        // whether a second int follows.
        sex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(sexValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
