package com.evtalix.app.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Permission requests in one call: granted permissions run onGranted at once; otherwise the
 * explanation dialog is shown, cancelling it runs onDenied and agreeing asks the system. The
 * system's answer comes back to the activity's onRequestPermissionsResult under the request code
 * (1001 camera, 1002 audio, 1003 storage), to be passed to handlePermissionResult.
 */
object PermissionHelper {
    const val CAMERA_CODE = 1001
    const val AUDIO_CODE = 1002
    const val STORAGE_CODE = 1003

    private val STORAGE = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestCameraPermission(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(activity, listOf(Manifest.permission.CAMERA), CAMERA_CODE, onGranted, onDenied)

    fun requestAudioPermission(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(activity, listOf(Manifest.permission.RECORD_AUDIO), AUDIO_CODE, onGranted, onDenied)

    fun requestStoragePermission(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(activity, STORAGE, STORAGE_CODE, onGranted, onDenied)

    fun requestCapturePermissions(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(activity, listOf(Manifest.permission.CAMERA) + STORAGE, CAMERA_CODE, onGranted, onDenied)

    fun requestAudioRecordPermissions(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(activity, listOf(Manifest.permission.RECORD_AUDIO) + STORAGE, AUDIO_CODE, onGranted, onDenied)

    fun requestVideoRecordPermissions(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(
            activity,
            listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO) + STORAGE,
            CAMERA_CODE,
            onGranted,
            onDenied
        )

    /**
     * Granted only when every result is granted; an empty result (an interrupted request) is
     * denied.
     */
    fun handlePermissionResult(grantResults: IntArray, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            onDenied()
        }
    }

    private fun request(
        activity: Activity,
        permissions: List<String>,
        requestCode: Int,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        PermissionExplanationDialog.show(activity, missing, onConfirm = {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }, onCancel = onDenied)
    }
}
