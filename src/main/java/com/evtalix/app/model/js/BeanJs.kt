package com.evtalix.app.model.js

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data a web page hands to a JsBridge handler (plan/paper/article pages).
 */
@Parcelize
data class BeanJs(
    val id: String?,
    val planId: String?,
    val teamId: String?,
    val title: String?
) : Parcelable
