/*
 * Wraps an image id and URL for the viewer, always reporting item type 1.
 */
package com.evtalix.app.ui.photo

import com.github.iielse.imageviewer.core.Photo

data class PhotoData(
    val id: Long,
    val url: String
) : Photo {
    override fun id(): Long {
        return id
    }

    override fun itemType(): Int {
        return 1
    }
}
