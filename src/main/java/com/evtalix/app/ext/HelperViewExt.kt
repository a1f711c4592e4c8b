/*
 * Fragment extensions that run an OssHelper upload or download while showing the fragment's
 * loading dialog. Each one passes OssHelper its own callback: onStart shows the dialog with the
 * given text, onError logs, closes the dialog and shows the description, and onSuccess closes the
 * dialog, logs, and passes only the result on to the caller.
 */
package com.evtalix.app.ext

import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.helper.OssHelper
import com.evtalix.app.model.seal.FilePrefixModel
import com.tamsiree.rxkit.TLog
import java.io.File

/**
 * 上传文件到oss，成功后回调结果
 */
fun BaseVmFragment<*>.uploadFile(filePrefixModel: FilePrefixModel, localPath: String, callback: CommonCallback<String>) {
    // The remote path is built by getFilePrefix from the model. The caller's callback is touched
    // only inside onSuccess, so its onStart and onError are never called from here.
    OssHelper.getInstance().uploadFile(getFilePrefix(filePrefixModel), localPath, object : CommonCallback<String> {
        override fun onStart(text: String?) {
            this@uploadFile.showLoadingDialog(text)
        }

        override fun onError(code: Int, desc: String?) {
            TLog.e(getFAG(), "上传文件错误:code :$code ; desc:$desc")
            this@uploadFile.dismissLoadingDialog()
            this@uploadFile.showError(desc)
        }

        override fun onSuccess(t: String) {
            this@uploadFile.dismissLoadingDialog()
            TLog.d(getFAG(), "上传文件成功：$t")
            callback.onSuccess(t)
        }
    })
}

/**
 * 从oss下载文件，成功后回调文件
 */
fun BaseVmFragment<*>.downloadFile(fileUrl: String, callback: CommonCallback<File>) {
    OssHelper.getInstance().downloadFile(fileUrl, object : CommonCallback<File> {
        override fun onStart(text: String?) {
            this@downloadFile.showLoadingDialog(text)
        }

        // Failures end here: the caller is not told, so it must not wait on an error callback.
        override fun onError(code: Int, desc: String?) {
            TLog.e(getFAG(), "下载文件错误:code :$code ; desc:$desc")
            this@downloadFile.dismissLoadingDialog()
            this@downloadFile.showError(desc)
        }

        override fun onSuccess(t: File) {
            this@downloadFile.dismissLoadingDialog()
            TLog.d(getFAG(), "下载文件成功：$t")
            callback.onSuccess(t)
        }
    })
}
