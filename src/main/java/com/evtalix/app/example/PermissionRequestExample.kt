/*
 * Demonstrates permission requests through PermissionHelper from an activity. Each private request
 * method hands the activity and two lambdas to one helper call. The onGranted lambda runs a
 * placeholder action, and the onDenied lambda shows a toast naming the permission that is needed.
 * A second path goes through onRequestPermissionsResult, which maps a request code to the matching
 * action and passes the grant array to PermissionHelper.handlePermissionResult. The placeholder
 * actions only show a toast through RxToast, so the class keeps no state of its own.
 */
package com.evtalix.app.example

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evtalix.app.util.PermissionHelper
import com.tamsiree.rxkit.view.RxToast

/**
 * 权限请求示例
 * 演示如何使用 PermissionHelper 简化权限请求
 */
class PermissionRequestExample : AppCompatActivity() {

    /**
     * onCreate only forwards to the superclass and sets no content view, so the activity has no
     * layout of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 示例 1：请求单个权限
     */
    private fun requestCameraForPhoto() {
        PermissionHelper.requestCameraPermission(
            this,
            onGranted = {
                // 权限已授予，执行相机操作
                openCamera()
            },
            onDenied = {
                // 权限被拒绝
                RxToast.showToast("需要相机权限才能拍照")
            }
        )
    }

    /**
     * 示例 2：请求麦克权限
     */
    private fun requestAudioForVoiceMessage() {
        PermissionHelper.requestAudioPermission(
            this,
            onGranted = {
                // 权限已授予，执行录音操作
                startRecording()
            },
            onDenied = {
                // 权限被拒绝
                RxToast.showToast("需要录音权限才能发送语音消息")
            }
        )
    }

    /**
     * 示例 3：请求存储权限
     */
    private fun requestStorageForSaveFile() {
        PermissionHelper.requestStoragePermission(
            this,
            onGranted = {
                // 权限已授予，执行存储操作
                saveFile()
            },
            onDenied = {
                // 权限被拒绝
                RxToast.showToast("需要存储权限才能保存文件")
            }
        )
    }

    /**
     * 示例 4：请求相机和存储权限（用于拍照并保存）
     */
    private fun requestCapturePermissions() {
        // One helper call covers camera and storage together, so a single onGranted follows and
        // the denial toast names both permissions.
        PermissionHelper.requestCapturePermissions(
            this,
            onGranted = {
                // 权限已授予，执行拍照并保存操作
                openCameraAndSave()
            },
            onDenied = {
                // 权限被拒绝
                RxToast.showToast("需要相机和存储权限")
            }
        )
    }

    /**
     * 示例 5：请求录音和存储权限（用于录音并保存）
     */
    private fun requestAudioRecordPermissions() {
        PermissionHelper.requestAudioRecordPermissions(
            this,
            onGranted = {
                // 权限已授予，执行录音并保存操作
                startRecordingAndSave()
            },
            onDenied = {
                // 权限被拒绝
                RxToast.showToast("需要录音和存储权限")
            }
        )
    }

    /**
     * 示例 6：请求录制视频权限（相机+录音+存储）
     */
    private fun requestVideoRecordPermissions() {
        PermissionHelper.requestVideoRecordPermissions(
            this,
            onGranted = {
                // 权限已授予，执行录制视频操作
                startVideoRecording()
            },
            onDenied = {
                // 权限被拒绝
                RxToast.showToast("需要相机、录音和存储权限")
            }
        )
    }

    /**
     * 在 Activity 的 onRequestPermissionsResult 中处理权限结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The superclass call runs first so the base activity still receives the result before the
        // codes here are matched.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        // Only codes 1001, 1002 and 1003 are handled, and any other code matches no branch and is
        // dropped without a message. For example, code 1002 runs startRecording when granted or
        // shows the recording-denied toast.
        when (requestCode) {
            1001 -> {
                // The choice between the two lambdas rests on the grant array, which is passed on
                // unchanged from the system callback.
                PermissionHelper.handlePermissionResult(
                    grantResults,
                    onGranted = { openCamera() },
                    onDenied = { RxToast.showToast("相机权限被拒绝") }
                )
            }
            1002 -> {
                PermissionHelper.handlePermissionResult(
                    grantResults,
                    onGranted = { startRecording() },
                    onDenied = { RxToast.showToast("录音权限被拒绝") }
                )
            }
            1003 -> {
                PermissionHelper.handlePermissionResult(
                    grantResults,
                    onGranted = { saveFile() },
                    onDenied = { RxToast.showToast("存储权限被拒绝") }
                )
            }
        }
    }

    // 模拟操作方法
    private fun openCamera() {
        // Placeholder action that shows a toast instead of opening a camera.
        RxToast.showToast("打开相机")
    }

    private fun startRecording() {
        RxToast.showToast("开始录音")
    }

    private fun saveFile() {
        RxToast.showToast("保存文件")
    }

    private fun openCameraAndSave() {
        RxToast.showToast("拍照并保存")
    }

    private fun startRecordingAndSave() {
        RxToast.showToast("录音并保存")
    }

    private fun startVideoRecording() {
        RxToast.showToast("录制视频")
    }
}
