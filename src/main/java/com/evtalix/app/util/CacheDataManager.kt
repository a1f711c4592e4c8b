/*
 * Measures, formats and clears the app's internal and external cache directories, and creates
 * timestamped image files in the external cache. The size methods recurse through folders and sum
 * file lengths. getFormatSize then turns the byte count into a two-decimal string with a unit.
 * clearAllCache deletes the same two directories through the recursive deleteDir and reports the
 * result with a toast.
 */
package com.evtalix.app.util

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.tamsiree.rxkit.view.RxToast
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 缓存工具类
 */
object CacheDataManager {

    /**
     * 获取缓存大小
     */
    fun getTotalCacheSize(context: Context): String {
        // The internal cache is always counted; the external cache is added only while external
        // storage is mounted, since it is unusable otherwise.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }


    /**
     * 清除缓存
     */
    fun clearAllCache(activity: Context?) {
        // A null context is a silent no-op.
        if (activity == null) return
        deleteDir(activity.cacheDir)
        // When external storage is not mounted, only the internal cache has been cleared, and the
        // error toast appears only if the external cache directory is also null.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            if (activity.externalCacheDir == null) {
                RxToast.error("清理缓存失败")
            }
            return
        }
        activity.externalCacheDir?.let {
            // The success toast appears only if the whole external cache tree, including the
            // directory itself, was deleted.
            if (deleteDir(it)) {
                RxToast.success("清理缓存成功")
            }
        }
    }

    /**
     * Deletes depth-first, because File.delete only removes empty directories, and stops at the
     * first child that fails, returning false.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        if (file != null) {
            try {
                // If listFiles returns null, the !! throws, and the catch returns whatever size
                // was counted so far.
                val fileList = file.listFiles()!!
                for (i in fileList.indices) {
                    size += if (fileList[i].isDirectory) {
                        getFolderSize(fileList[i])
                    } else {
                        fileList[i].length()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return size
    }

    /**
     * Uses 1024 per step, e.g. 1536.0 gives 1.5 KB, which prints as "1.50KB". Values under 1024
     * keep the raw double, e.g. "512.0Byte".
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "$size" + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Goes through Double.toString so the BigDecimal holds the printed decimal value
            // rather than the double's full binary expansion before rounding half up.
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
            return result1.toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
            return result2.toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
            return result3.toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    @Throws(IOException::class)
    fun createSDCardFile(context: Context): File {
        // The timestamp names both a new folder under the external cache and the file prefix.
        // createTempFile inserts a unique number between "JPEG_<stamp>_demo" and ".jpg".
        val timeStamp = SimpleDateFormat("yyyyMMdd_hhmmss").format(Date())
        val folderPath = context.externalCacheDir!!.path + "/" + timeStamp
        val folder = File(folderPath)
        if (!folder.exists()) {
            folder.mkdir()
        }
        val imageFileName = "JPEG_" + timeStamp + "_demo"
        return File.createTempFile(imageFileName, ".jpg", folder)
    }
}
