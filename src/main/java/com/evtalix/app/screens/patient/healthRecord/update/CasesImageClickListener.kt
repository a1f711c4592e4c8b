/*
 * Handles taps on the case-photo grid: the add tile sets isCasesImageAdd on the fragment before
 * calling showCameraAlbum, and any other tile opens the photo viewer. The viewer gets every
 * non-add photo in the adapter, with the photo's record type name as its title.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evtalix.app.screens.patient.healthRecord.HealthPhotoAdapter
import com.evtalix.app.ui.photo.PhotoData
import com.evtalix.app.ui.photo.PhotoViewerHelper

internal class CasesImageClickListener(
    private val casesListPhotoAdapter: HealthPhotoAdapter,
    private val fragment: HealthRecordUpdateFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = casesListPhotoAdapter.getItem(position)
        if (item.isAdd()) {
            fragment.isCasesImageAdd = true
            fragment.showCameraAlbum()
        } else {
            // Ids are renumbered from 0 after the filter, so data [photo, add] yields a single
            // photo with id 0.
            val photos = casesListPhotoAdapter.data
                .filter { !it.isAdd() }
                .mapIndexed { idx, photo -> PhotoData(idx.toLong(), photo.pictureUrl) }
            val clicked = PhotoData(position.toLong(), item.pictureUrl)
            PhotoViewerHelper.provideImageViewerBuilder(
                fragment.requireActivity(),
                clicked,
                photos,
                item.recordTypeName
            ).show()
        }
    }
}
