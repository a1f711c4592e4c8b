/*
 * Launches a video viewer, builds content URIs for a capture file, creates a timestamped cache
 * file and resolves a content URI back to a file path. URIs depend on API level: from N a
 * FileProvider URI under the package name plus ".fileprovider", before N a plain file URI.
 * createUriFromFile goes further on API 29 and later and inserts a new MediaStore image row.
 * uriToImagePath reads the "_data" column, falling back to a lookup by document id when that
 * column is absent.
 */
package com.evtalix.app.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object Utils {
    fun playVideo(activity: Activity, file: File?) {
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        // From N on the video is shared through FileProvider with a read grant; a null file throws
        // at the !! here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            i.setDataAndType(
                FileProvider.getUriForFile(
                    activity,
                    activity.applicationInfo.packageName + ".fileprovider",
                    file!!
                ), "video/*"
            )
        } else {
            i.setDataAndType(Uri.fromFile(file), "video/*")
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(i)
    }

    internal fun createUriFromFile(context: Context, file: File): Uri? {
        // Missing parent folders are created so the path can be written to once the URI is handed
        // out.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        // On API 29 and later the file argument does not shape the returned URI; a new empty
        // MediaStore image entry is inserted instead.
        return if (Build.VERSION.SDK_INT >= 29) {
            createImageUri(context)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.applicationInfo.packageName + ".fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    private fun createImageUri(context: Context): Uri? {
        val status = Environment.getExternalStorageState()
        // 判断是否有 SD 卡，如果有 SD 卡存入该卡中，如果没有则采用内部的存储空间
        val value = ContentValues()
        return if (status == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                value
            )
        } else {
            context.contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                value
            )
        }
    }

    fun fileExists(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }

    @Throws(IOException::class)
    fun createSDCardFile(context: Context): File? {
        // The same name serves as both folder and file, giving a path such as externalCacheDir/N/N
        // for a formatted time N.
        val name = SimpleDateFormat("yyyyMMdd_hhmmss").format(Date())
        //指定的文件夹路径
        val file =
            File(context.externalCacheDir!!.path + "/" + name)
        if (!file.exists()) {
            file.mkdir()
        }
        val temp = File(file, name)
        // Null comes back unless the storage holding temp reports "mounted"; the file itself is
        // not created here.
        return if ("mounted" == EnvironmentCompat.getStorageState(
                temp
            )
        ) temp else null
    }

    /**
     * Get the path of the image through the URI
     */
    fun uriToImagePath(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        var cursor: Cursor? = null
        if (resolver != null) {
            cursor = resolver.query(uri, null, null, null, null)
        }
        // An unavailable or empty query yields null, with any cursor closed first.
        if (cursor == null || cursor.count <= 0) {
            cursor?.close()
            return null
        }

        //如果游标内的数量大于0说明候选结果OK
        cursor.moveToFirst()

        //定义字符串存储结果
        var picPath: String
        var columnIndex = cursor.getColumnIndex("_data")
        //如果解析游标失败，需要从另一种方式解析
        if (columnIndex < 0) {
            // Concatenating with a string turns a null document id into the text "null", which
            // then fails the image check below.
            val doc_id = "" + cursor.getString(cursor.getColumnIndex("document_id"))
            if (!doc_id.contains("image:")) {
                cursor.close()
                return null
            }
            // For a document id such as "image:42" this keeps "42" and looks that row up in the
            // external images table.
            val file_id = doc_id.substring("image:".length)

            //构造新的URI
            val contentUri = Uri.parse("content://media/external/images/media/$file_id")
            cursor.close()
            // The second query must also give at least one row carrying a "_data" column,
            // otherwise null is returned.
            cursor = resolver!!.query(contentUri, null, null, null, null)
            if (cursor == null || cursor.count <= 0) {
                cursor?.close()
                return null
            }
            cursor.moveToFirst()
            columnIndex = cursor.getColumnIndex("_data")
            if (columnIndex < 0) {
                cursor.close()
                return null
            }
        }
        picPath = cursor.getString(columnIndex)
        cursor.close()
        return picPath
    }
}
