/*
 * Holds the result of signing in: access and refresh tokens, user type, IM user id and signature,
 * an StsToken, and optional assistant and doctor details. Gson maps the JSON key user_id to
 * userId. For parcelling, the constructor reads fields in the order writeToParcel writes them.
 * StsToken is nested inline, while assistant and doctor are each preceded by a 1/0 presence flag.
 * Assistant is rebuilt through kotlinx.parcelize's parcelableCreator, while the other nested types
 * use their own CREATOR.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class UserSign(
        val access_token: String,
        val refresh_token: String,
        val user_type: Int,//3为运营专员
        val user_type_name: String,
        @SerializedName("user_id")
        val userId: String,
        val imUserId: String,
        var imUserSig: String,
        val imUserSigExpire: String,
        val stsToken: StsToken,
        var assistant: Assistant?,
        var doctor: DoctorDetail?
) : Parcelable {
    /**
     * True only when user_type is 3.
     */
    val isAssistant get() = user_type == 3

    /**
     * Each !! string read throws if null was written at that position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            StsToken.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<Assistant>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) DoctorDetail.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(refresh_token)
        parcel.writeInt(user_type)
        parcel.writeString(user_type_name)
        parcel.writeString(userId)
        parcel.writeString(imUserId)
        parcel.writeString(imUserSig)
        parcel.writeString(imUserSigExpire)
        // No presence flag is written because stsToken is non-null, and the reader calls
        // createFromParcel unconditionally.
        stsToken.writeToParcel(parcel, 0)
        assistant?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        doctor?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<UserSign> {
        override fun createFromParcel(parcel: Parcel): UserSign {
            return UserSign(parcel)
        }

        override fun newArray(size: Int): Array<UserSign?> {
            return arrayOfNulls(size)
        }
    }
}
