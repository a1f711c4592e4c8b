/*
 * Builds a global error transformer for network calls. A successful response passes through
 * unchanged, while a failed one becomes an Errors.Error carrying the server's code and message.
 * Other throwables are mapped by type to an Errors.Error with a fixed code and message. Every
 * throwable is also logged, and HTTP 404 and 500 additionally raise a toast.
 */
package com.velritix.app.util

import com.velritix.app.data.BeanResponse
import com.velritix.app.exp.Errors
import com.velritix.app.rx.weaver.core.GlobalErrorTransformer
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxkit.view.RxToast

import io.reactivex.Observable

import retrofit2.HttpException

object RxUtils {

    fun <T : BeanResponse<*>> globalHandleError(): GlobalErrorTransformer<T> {
        return GlobalErrorTransformer(
            onResponse = { response ->
                TLog.d("网络请求：处理返回的数据  当前线程:${Thread.currentThread().id}   response：${response}")
                if (response.isSuccess) {
                    // The response is emitted unchanged whenever isSuccess is true.
                    Observable.just(response)
                } else
                    Observable.error(Errors.Error(response.responseCode, response.responseMsg))
            },
            onError = { error ->
                TLog.d("网络请求：解析不同的 Throwable  当前线程:${Thread.currentThread().id}   error：${error}")
                when (error) {
                    is Errors.Error -> {
                        // An Errors.Error reaching this branch keeps its code and message and is
                        // not remapped.
                        Observable.error(error)
                    }
                    is org.json.JSONException, is com.google.gson.JsonParseException, is android.net.ParseException -> Observable.error(
                        Errors.Error(-100, "数据解析错误")
                    )
                    is retrofit2.HttpException -> when (error.code()) {
                        // Any HTTP code not listed falls to else and is also reported as 400; for
                        // example, 502 yields Errors.Error(400, ...). Parse failures and
                        // ConnectException share code -100 and differ only in message.
                        400 -> Observable.error(Errors.Error(400, "网络异常"))
                        401 -> Observable.error(Errors.Error(401, "请求未授权"))
                        403 -> Observable.error(Errors.Error(403, "请求被拒绝"))
                        404 -> Observable.error(Errors.Error(404, "资源不存在"))
                        500 -> Observable.error(Errors.Error(500, "服务器内部错误"))
                        else -> Observable.error(Errors.Error(400, "网络异常"))
                    }
                    is java.net.ConnectException -> Observable.error(Errors.Error(-100, "无网络"))
                    else -> Observable.error(Errors.Error(-101, "未知错误"))
                }
            },
            onAll = { throwable ->
                TLog.d("网络请求：接收所有异常  当前线程:${Thread.currentThread().id}   error：${throwable}")
                if (throwable is HttpException) {
                    // Only 404 and 500 show a toast here; other HTTP codes are only logged.
                    when (throwable.code()) {
                        404 -> RxToast.error("404 failure")
                        500 -> RxToast.error("500 server failure")
                    }
                }
            }
        )
    }
}
