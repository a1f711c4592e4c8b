package com.evtalix.app.screens.mine.report

import com.qw.photo.pojo.DisposeResult

/** Uploads the photo just taken with the camera. */
internal class MineReportCameraCaptureCallback(val chooser: MineReportCameraAlbumChooser) : (DisposeResult) -> Unit {
    override fun invoke(data: DisposeResult) {
        // Throws NullPointerException, skipping the upload, when the result has no saved file.
        chooser.fragment.uploadImage(data.savedFile!!.absolutePath)
    }
}
