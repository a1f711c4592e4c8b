package com.evtalix.app.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    private const val REQUEST_CODE = 1000

    /**
     * Asks, after the explanation dialog, for the camera, microphone and storage permissions the
     * chat needs, if any of them is missing.
     */
    fun checkPermission(activity: Activity) {
        val missing = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return
        PermissionExplanationDialog.show(activity, missing, onConfirm = {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        })
    }
}
