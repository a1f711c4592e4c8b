/*
 * Parcelable record of an assistant, pairing its user with a status code, a status label and
 * timestamps.
 */
package com.evtalix.app.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Assistant(
    val id: String,
    val status: Int,
    val statusValue: String,
    val user: User,
    val updateTime: String,
    val createTime: String,
) : Parcelable
