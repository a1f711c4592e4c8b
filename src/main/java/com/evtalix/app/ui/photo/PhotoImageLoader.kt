/*
 * Loads a PhotoData's URL into the viewer's ImageView with Glide; any other Photo type leaves the
 * view untouched.
 */
package com.evtalix.app.ui.photo

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo

class PhotoImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        (data as? PhotoData)?.let { res ->
            res.url?.let {
                // The image is sized to the view's current dimensions, and the view's current
                // drawable stays shown until loading finishes.
                Glide.with(view)
                    .load(it)
                    .override(view.width, view.height)
                    .placeholder(view.drawable)
                    .into(view)
            }
        }
    }
}
