/*
 * Shows a non-cancellable Android alert that explains, before a permission request, what each
 * requested permission is used for, and reports the user's choice through callbacks. The
 * single-permission overload wraps its argument in a list and delegates to the list overload. The
 * list overload builds its message from a per-permission text lookup. Two public lookups give a
 * short name and a purpose line for one permission, with a generic fallback for unmatched values.
 * The object holds no state, so no call order is required.
 */
package com.evtalix.app.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context

/**
 * 权限说明对话框
 * 在申请权限前显示详细的权限使用说明
 */
object PermissionExplanationDialog {

    /**
     * 显示权限说明对话框
     * @param context Activity或Context
     * @param permissions 需要申请的权限列表
     * @param onConfirm 用户确认后的回调
     * @param onCancel 用户取消后的回调（可选）
     */
    fun show(
        context: Context,
        permissions: List<String>,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // The message is fully built before the builder runs; an empty list gets the generic
        // one-sentence text.
        val explanation = getPermissionExplanation(permissions)

        val dialog = AlertDialog.Builder(context)
            .setTitle("权限申请说明")
            .setMessage(explanation)
            .setPositiveButton("同意") { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                // onCancel is optional; when it is null, the cancel button only closes the dialog.
                onCancel?.invoke()
            }
            .setCancelable(false)  // 不允许点外部取消
            .create()

        // Along with setCancelable(false), the outside-touch setting below stops both the back
        // press and outside taps from closing it, so only the two buttons can dismiss it.
        dialog.show()

        // 点击外部不关闭对话框
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 显示单个权限的说明对话框
     */
    fun show(
        context: Context,
        permission: String,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // Goes through the list path, so a single permission gets the same header and footer text.
        show(context, listOf(permission), onConfirm, onCancel)
    }

    /**
     * 获取权限说明文本
     */
    private fun getPermissionExplanation(permissions: List<String>): String {
        // Entries keep the order in which permissions were passed.
        val explanations = mutableListOf<String>()

        for (permission in permissions) {
            // The when has no else branch, so unrecognised permissions add no entry.
            when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    // Fine and coarse location share one block. The check scans earlier entries
                    // for the location tag, so [FINE, COARSE, CAMERA] yields two blocks, not
                    // three.
                    if (explanations.none { it.contains("位置权限") }) {
                        explanations.add(
                            "【位置权限】\n" +
                            "用途：用于统计分析，优化服务体验"
                        )
                    }
                }

                // This branch has no duplicate check, so passing the same permission twice adds
                // its block twice.
                Manifest.permission.READ_PHONE_STATE -> {
                    explanations.add(
                        "【设备信息权限】\n" +
                        "用途：用于获取设备标识，保障账号安全和数据同步"
                    )
                }

                Manifest.permission.CALL_PHONE -> {
                    explanations.add(
                        "【拨打电话权限】\n" +
                        "用途：用于快速联系患者或医助，提供便捷的通话服务"
                    )
                }

                Manifest.permission.CAMERA -> {
                    explanations.add(
                        "【相机权限】\n" +
                        "用途：用于拍摄照片、录制视频，在医患沟通、病历记录、处方上传等场景中使用"
                    )
                }

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    // Read and write storage share one block, with the same tag check as location.
                    if (explanations.none { it.contains("存储权限") }) {
                        explanations.add(
                            "【存储权限】\n" +
                            "用途：用于保存和读取图片、文档、病历资料等文件，支持医疗资料的上传和下载功能"
                        )
                    }
                }

                Manifest.permission.RECORD_AUDIO -> {
                    explanations.add(
                        "【录音权限】\n" +
                        "用途：用于录制语音消息、进行语音通话，方便医生与患者、医助之间进行语音交流"
                    )
                }
            }
        }

        // The text is empty when the list is empty or holds only unmatched permissions. Otherwise
        // it is a header, then blocks separated by blank lines, then a footer about system
        // settings.
        return if (explanations.isEmpty()) {
            "应用需要获取相关权限以提供完整的功能和服务。"
        } else {
            "为了给您提供完整的功能和服务，应用需要获取以下权限：\n\n" +
            explanations.joinToString("\n\n") +
            "\n\n您可以在使用过程中随时在系统设置中修改权限授予状态。"
        }
    }

    /**
     * 获取权限的简短名称
     */
    fun getPermissionName(permission: String): String {
        // Location and storage each map their two constants to one name; any other string gets the
        // generic word.
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION -> "位置"
            Manifest.permission.READ_PHONE_STATE -> "设备信息"
            Manifest.permission.CALL_PHONE -> "拨打电话"
            Manifest.permission.CAMERA -> "相机"
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储"
            Manifest.permission.RECORD_AUDIO -> "录音"
            else -> "相关"
        }
    }

    /**
     * 获取权限的用途说明
     */
    fun getPermissionPurpose(permission: String): String {
        // Uses the same grouping and fallback as getPermissionName.
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION -> "用于统计分析，优化服务体验"
            Manifest.permission.READ_PHONE_STATE -> "用于获取设备标识，保障账号安全"
            Manifest.permission.CALL_PHONE -> "用于快速联系患者或医助"
            Manifest.permission.CAMERA -> "用于拍摄照片、录制视频，在医患沟通、病历记录等场景中使用"
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "用于保存和读取图片、文档、病历资料等文件"
            Manifest.permission.RECORD_AUDIO -> "用于录制语音消息、进行语音通话，方便医患交流"
            else -> "用于提供完整的功能和服务"
        }
    }
}
