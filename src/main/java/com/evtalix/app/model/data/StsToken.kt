/*
 * Holds seven string fields (key id, secret, bucket, endpoint, expiration, region, security token)
 * and implements Parcelable by hand. writeToParcel writes the fields in declaration order, and
 * Creator reads them back positionally in that same order.
 */
package com.evtalix.app.model.data

import android.os.Parcel
import android.os.Parcelable

data class StsToken(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucket: String,
    val endpoint: String,
    val expiration: String,
    val region: String,
    val securityToken: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The write order must stay identical to the read order in createFromParcel, since the
        // parcel carries no field names.
        parcel.writeString(accessKeyId)
        parcel.writeString(accessKeySecret)
        parcel.writeString(bucket)
        parcel.writeString(endpoint)
        parcel.writeString(expiration)
        parcel.writeString(region)
        parcel.writeString(securityToken)
    }

    class Creator : Parcelable.Creator<StsToken> {
        /**
         * Each readString is asserted non-null with !!, so a null string in the parcel throws
         * instead of building a token.
         */
        override fun createFromParcel(parcel: Parcel) =
            StsToken(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<StsToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StsToken> = Creator()
    }
}
