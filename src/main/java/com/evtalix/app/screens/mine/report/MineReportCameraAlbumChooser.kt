package com.evtalix.app.screens.mine.report

import com.evtalix.app.ext.chooseAlbum
import com.evtalix.app.ext.chooseCamera

/** Handles the camera/album choice: index 0 opens the camera, any other index opens the album. */
internal class MineReportCameraAlbumChooser(val fragment: MineReportFragment) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        when (idx) {
            0 -> {
                fragment.chooseCamera(MineReportCameraCaptureCallback(this))
            }

            else -> {
                // Every index except 0, including negative or unexpected values, opens the album
                // instead of failing.
                fragment.chooseAlbum(MineReportAlbumResultCallback(this))
            }
        }
    }
}
