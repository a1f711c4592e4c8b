/*
 * Extends ImageIndicatorView so its pages can be built from a list of image URLs.
 */
package com.evtalix.app.screens.work

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.evtalix.app.ext.displayUrl
import com.panxw.android.imageindicator.ImageIndicatorView

/**
 * Banner of network images: one page per URL, with the indicator of ImageIndicatorView.
 */
class NetworkImageIndicatorView : ImageIndicatorView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Appends one centre-cropped image view per URL, in list order, each loaded through
     * displayUrl; an empty list adds no pages.
     */
    fun setupLayoutByImageUrl(urlList: List<String>) {
        urlList.forEach { url ->
            addViewItem(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                displayUrl(url)
            })
        }
    }
}
