/*
 * Adds an overlay with a back toolbar and a current/total page counter to the image viewer.
 * process must run first: it registers this object as the builder's overlay and callback, stores
 * the title and page total, and fetches the shared action ViewModel that the back button uses to
 * dismiss the viewer. provideView then inflates the overlay, and onPageSelected updates the
 * counter as pages change.
 */
package com.evtalix.app.ui.photo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.evtalix.app.R
import com.evtalix.app.ext.inflate
import com.evtalix.app.ext.initBack

class ViewerCustomizer : LifecycleObserver, OverlayCustomizer, ViewerCallback {
    private var activity: FragmentActivity? = null
    private var viewerActions: ImageViewerActionViewModel? = null
    private var tvCurrentPage: TextView? = null
    /**
     * Stays -1 until the first onPageSelected call.
     */
    private var currentPosition: Int = -1
    private var maxPage: Int = 0
    private var toolbarTitle: String = ""

    fun process(activity: FragmentActivity, builder: ImageViewerBuilder, toolbarTitle: String = "", maxPage: Int = 0) {
        this.activity = activity
        // Scoped to the activity, so any caller using the same activity gets this same instance.
        viewerActions = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)

        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
        this.maxPage = maxPage
        this.toolbarTitle = toolbarTitle
    }

    override fun provideView(parent: ViewGroup): View {

        val view: View = parent.inflate(R.layout.layout_photo_indicator)

        val toolbar = view.findViewById<Toolbar>(com.doctor.stone.R.id.toolbar)
        val title = view.findViewById<TextView>(com.doctor.stone.R.id.mainTitle)
        toolbar.initBack(toolbarTitle, title) {
            viewerActions?.dismiss()
        }
        tvCurrentPage = view.findViewById(R.id.tvCurrentPage)
        view.findViewById<TextView>(R.id.tvMaxPage).text = "/$maxPage"
        return view
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        currentPosition = position
        // Positions are zero-based, so position 0 shows as 1, which with a total of 5 reads 1/5.
        tvCurrentPage?.text = (position + 1).toString()
    }
}
