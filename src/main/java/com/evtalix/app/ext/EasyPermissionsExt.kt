/*
 * Wraps EasyPermissions so a screen can check whether a set of permissions is granted and, if not,
 * start the request flow. The activity version does the work. Each fragment version forwards to
 * its host activity and returns false when the fragment has no activity. A true result means the
 * caller can go ahead now. A false result means a dialog was shown, and any grant arrives later
 * under the request code, so callers must act in that callback. The camera, storage and call-phone
 * helpers fix the permission list and request code.
 */
package com.evtalix.app.ext

import android.Manifest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.evtalix.app.R
import com.evtalix.app.util.PermissionExplanationDialog
import com.tamsiree.rxkit.TLog

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

//扩展权限检查
fun FragmentActivity.checkPermissions(
    deniedPermissions: List<String>,
    requestCode: Int,
    title: String,
    isAlways: Boolean = true,
): Boolean {
    // All listed permissions must already be granted; a single missing one sends the flow to the
    // else branch.
    return if (EasyPermissions.hasPermissions(
            this,
            *deniedPermissions.toTypedArray()
        )
    ) {
        TLog.d("EasyPermissions：已有相应权限")
        true
    } else {
        //检查用户是否拒绝了任何权限并选中了永不再次询问。
        if (isAlways) {
            // isAlways 一直检查所有权限都通过才可以进入。没有权限申请，没通过，判断是否拒绝了任何权限并选中了永不再次询问。
            if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
                TLog.d("EasyPermissions：检查用户是否拒绝了任何权限并选中了永不再次询问。")
                AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("使用该功能，需要开启权限，鉴于您禁用相关权限，请手动设置开启权限？")
                    .setPositiveButton(R.string.btn_ok)
                    .setNegativeButton(R.string.btn_cancel)
                    .build()
                    .show()
                return false
            }
            //如果权限未全部授予且未被永久拒绝，那么进入这里，显示权限解释dialog，同意后调用权限申请，但是不是立即跳到权限申请框
            //而是dialog点击同意后执行这里的逻辑申请权限
            TLog.d("EasyPermissions：显示权限说明对话框")
            // The system request starts only from onConfirm, so dismissing the explanation dialog
            // requests nothing. Either way the method returns false at once.
            PermissionExplanationDialog.show(context = this, deniedPermissions, onConfirm = {
                TLog.d("EasyPermissions：用户同意，请求申请权限")
                EasyPermissions.requestPermissions(
                    this,
                    title,
                    requestCode,
                    *deniedPermissions.toTypedArray()
                )
            })
            return false
        } else {
            //检查用户是否拒绝了任何权限并选中了永不再次询问。
            if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
                TLog.d("EasyPermissions：检查用户是否拒绝了任何权限并选中了永不再次询问。")
                return true
            }
            //如果权限未全部授予且未被永久拒绝，那么进入这里，显示权限解释dialog，同意后调用权限申请，但是不是立即跳到权限申请框
            //而是dialog点击同意后执行这里的逻辑申请权限
            TLog.d("EasyPermissions：显示权限说明对话框")
            PermissionExplanationDialog.show(context = this, deniedPermissions, onConfirm = {
                TLog.d("EasyPermissions：用户同意，请求申请权限")
                EasyPermissions.requestPermissions(
                    this,
                    title,
                    requestCode,
                    *deniedPermissions.toTypedArray()
                )
            })
            return false
        }
    }
}

fun Fragment.checkPermissions(
    deniedPermissions: List<String>,
    requestCode: Int,
    title: String,
    isAlways: Boolean = true,
): Boolean {
    // A detached fragment has no activity, so nothing is shown and false is returned.
    return this.activity?.checkPermissions(
        deniedPermissions,
        requestCode,
        title,
        isAlways
    ) ?: false
}

/**
 * 检查相机权限
 */
fun FragmentActivity.checkCameraPermissions(
    title: String,
    isAlways: Boolean = true,
): Boolean =
    checkPermissions(
        listOf(Manifest.permission.CAMERA),
        EasyRequestCode.CAMERA_CODE,
        title,
        isAlways
    )

fun Fragment.checkCameraPermissions(
    title: String,
    isAlways: Boolean = true,
): Boolean = this.activity?.checkCameraPermissions(title, isAlways) ?: false


fun FragmentActivity.checkFilePermissions(
    title: String,
    isAlways: Boolean = true,
): Boolean =
    checkPermissions(
        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
        EasyRequestCode.STORAGE_CODE,
        title,
        isAlways
    )

fun Fragment.checkFilePermissions(
    title: String,
    isAlways: Boolean = true,
): Boolean = this.activity?.checkFilePermissions(title,isAlways) ?: false


/**
 * 检查电话权限
 */
fun FragmentActivity.checkCallPhonePermissions(
    title: String,
    isAlways: Boolean = true,
): Boolean =
    checkPermissions(
        listOf(Manifest.permission.CALL_PHONE),
        EasyRequestCode.CALL_PHONE,
        title,
        isAlways
    )

fun Fragment.checkCallPhonePermissions(
    title: String,
    isAlways: Boolean = true,
): Boolean = this.activity?.checkCallPhonePermissions(title, isAlways) ?: false
