/*
 * Wraps an OSS client built from an STS token, uploading local files under a prefix and
 * downloading objects into the app cache directory. init must run first: it stores the token and
 * client, which upload and download both check, reporting an error through the CommonCallback
 * otherwise. Uploads get a random key keeping the file's extension and return a URL built from
 * bucket and endpoint; downloads strip that same URL prefix back to a key, reuse a cached file if
 * present, or stream the object into cache. SDK results are forwarded to the callback through
 * postUI.
 */
package com.evtalix.app.helper

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evtalix.app.MainApplication
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.model.data.StsToken
import com.evtalix.app.util.postUI
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * One shared instance holds the current token and client, so init affects every later upload and
 * download.
 */
class OssHelper {
    companion object {
        /**
         * Renaming the getter avoids a JVM signature clash with the explicit getInstance() below,
         * which gives callers a method of that name.
         */
        @get:JvmName("instance")
        val instance: OssHelper by lazy {
            OssHelper()
        }
        fun getInstance() = instance
    }

    /**
     * Stays null until init; it is replaced on each init but not cleared by unInit.
     */
    private var oss: OSS? = null
    /**
     * Also supplies bucket and endpoint to getFileUrl and to the URL prefix that downloadFile
     * strips.
     */
    private var stsToken: StsToken? = null
    fun init(stsToken: StsToken) {
        this.stsToken = stsToken
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            stsToken.accessKeyId,
            stsToken.accessKeySecret,
            stsToken.securityToken
        )
        // Each init builds a new client from the token's keys and endpoint and replaces the
        // previous one. An endpoint that resolves to an IP address is sent with its name as Host.
        oss = OSSClient(MainApplication.context, stsToken.endpoint, credentialProvider,
            ClientConfiguration().apply { ipWithHeader = stsToken.endpoint })
    }

    /**
     * With the token cleared, upload and download report errors until init is called again.
     */
    fun unInit() {
        stsToken = null
    }

    /**
     * prefix oss 存储文件夹，最好为user 对应的uid
     * path 需要上传文件的路径
     */
    fun uploadFile(
        prefix: String,
        path: String,
        callback: CommonCallback<String>
    ) {
        if (stsToken != null && oss != null) {
            val objectKey = getObjectKey(prefix, path)
            val put = PutObjectRequest(stsToken?.bucket, objectKey, path)
            // onStart runs on the caller's thread before the request is sent; the results below
            // arrive later through postUI.
            callback.onStart("正在上传...")
            oss?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    postUI {
                        callback.onSuccess(getFileUrl(request.objectKey))
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    postUI {
                        callback.onError(-1, "上传失败:${serviceException?.rawMessage}")
                    }
                }

            })
        } else if (stsToken != null) {
            postUI {
                callback.onError(-1, "上传失败,oss未初始化")
            }
        } else {
            postUI {
                callback.onError(-1, "上传失败,oss为空")
            }
        }
    }

    fun downloadFile(fileUrl: String, callback: CommonCallback<File>) {
        if (stsToken != null && oss != null) {
            val objectKey = fileUrl.substringAfter("https://${stsToken?.bucket}.${stsToken?.endpoint}/")
            val get = GetObjectRequest(stsToken?.bucket, objectKey)
            //如果文件存在本地，则直接返回本地地址
            val cacheDir = MainApplication.context.cacheDir
            // Dropping the first segment caches "42/a_x.jpg" as cacheDir/a_x.jpg; a key without
            // "/" is used whole.
            val targetFile = File(cacheDir, objectKey.substringAfter("/"))
            // Rejects keys such as "../x" whose canonical path would leave the cache directory.
            if (!isInsideDir(cacheDir, targetFile)) {
                postUI {
                    callback.onError(-1, "下载失败,文件路径异常")
                }
                return
            }
            // A cache hit calls onSuccess directly on the caller's thread, without onStart.
            if (targetFile.exists()) {
                callback.onSuccess(targetFile)
                return
            }
            callback.onStart("正在下载...")
            oss!!.asyncGetObject(get, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
                    //将数据流写入本地文件，并回调出去
                    val inputStream = result.objectContent
                    // Copies the object stream in 2048-byte chunks until read returns -1.
                    val buffer = ByteArray(2048)
                    var len = 0
                    var output: OutputStream? = null
                    try {
                        targetFile.createNewFile()
                        output = FileOutputStream(targetFile)
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            output.write(buffer, 0, len)
                        }
                        postUI {
                            callback.onSuccess(targetFile)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Removing the partial file keeps a later call from treating it as a cache
                        // hit.
                        targetFile.delete()
                        postUI {
                            callback.onError(-1, "下载失败,保存异常")
                        }
                    } finally {
                        // 关闭数据流
                        try {
                            // Closing happens whether or not the copy succeeded; errors while
                            // closing are only printed.
                            output?.flush()
                            output?.close()
                            inputStream.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // 请求异常。
                    if (clientException != null) {
                        // 本地异常如网络异常等。
                        clientException.printStackTrace()
                    }
                    // Service errors are logged field by field; the callback receives only the raw
                    // message.
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.errorCode)
                        Log.e("RequestId", serviceException.requestId)
                        Log.e("HostId", serviceException.hostId)
                        Log.e("RawMessage", serviceException.rawMessage)
                    }
                    postUI {
                        callback.onError(-1, "下载失败:${serviceException?.rawMessage}")
                    }


                }
            })
        } else {
            postUI {
                callback.onError(-1, "下载失败,oss未初始化")
            }
        }
    }

    private fun isInsideDir(baseDir: File, file: File): Boolean {
        return try {
            // Appending the separator stops a sibling such as "cache2" from matching "cache", and
            // it also rejects the directory itself.
            file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    private fun getObjectKey(prefix: String, uploadFilePath: String): String {
        // Without a dot, lastIndexOf gives -1 and substring(0) is the whole path, but that suffix
        // is then unused.
        val suffix = uploadFilePath.substring(uploadFilePath.lastIndexOf(".") + 1)
        return if (uploadFilePath.lastIndexOf(".") == -1) {
            "$prefix/a_${generateNonce(20)}"
        } else {
            "$prefix/a_${generateNonce(20)}.$suffix"
        }
    }

    /**
     * 生成指定长度的随机字符串
     */
    private fun generateNonce(length: Int): String {
        val nonceScope = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val size = nonceScope.length
        val builder = StringBuilder()
        // Appends one character per unit of length, so a length of 20 gives 20 characters.
        repeat((0 until length).count()) {
            // Math.random() is in [0, 1), so the index runs from 0 to size - 1 and never goes out
            // of range.
            val index = (size * Math.random()).toInt()
            builder.append(nonceScope[index])
        }
        return builder.toString()
    }

    /**
     * 获取指定objectKey 的实际地址
     */
    fun getFileUrl(uploadPath: String): String {
        // Uses the same URL form that downloadFile strips to recover the object key.
        return "https://${stsToken?.bucket}.${stsToken?.endpoint}/$uploadPath"
    }
}
