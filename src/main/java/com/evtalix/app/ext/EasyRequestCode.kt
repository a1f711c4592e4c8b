/*
 * Request codes that tag each permission request so its result can be matched.
 */
package com.evtalix.app.ext

object EasyRequestCode {
    const val CAMERA_CODE = 1//相机权限
    const val STORAGE_CODE = 2//文件读写权限
    const val CALL_PHONE = 3//打电话权限
    const val VIDEO_CODE = 4
    const val FILE_CODE = 5
}
