package com.evtalix.app.model.js

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of a web page screen, passed under the "web_bean" key.
 */
@Parcelize
data class WebBean(
    val title: String,
    val url: String,
    val targetId: String?,
    val teamId: String? = null,
    val ids: String? = null
) : Parcelable
