package com.evtalix.app.ui.photo

import android.view.View

/**
 * Views that take part in the image viewer's open/close transition, one map per page, keyed by
 * photo id.
 */
object TransitionViewsRef {
    private val pages = mutableMapOf<String, MutableMap<Long, View>>()

    fun provideTransitionViewsRef(page: String): MutableMap<Long, View> =
        pages.getOrPut(page) { mutableMapOf() }
}
