package com.evtalix.app.screens.mine.report

import com.qw.photo.pojo.DisposeResult

/** Uploads the image picked from the album. */
internal class MineReportAlbumResultCallback(val chooser: MineReportCameraAlbumChooser) : (DisposeResult) -> Unit {
    override fun invoke(data: DisposeResult) {
        // Throws NullPointerException, skipping the upload, when the result has no saved file.
        chooser.fragment.uploadImage(data.savedFile!!.absolutePath)
    }
}
