/*
 * Runs a network call for a view model and turns its outcome into BeanResult states. Those states
 * drive both a caller-supplied observer and the view model's loadState LiveData. The response
 * passes through a shared error handler and is mapped to Success, with work on the IO scheduler
 * and results observed on the main thread. Any error becomes a Failure item instead of ending the
 * stream with an error. The subscription is handed to addDisposable so the view model can dispose
 * it.
 */
@file:JvmName("ViewModelExtKt")

package com.velritix.app.ext

import com.velritix.app.data.BeanResponse
import com.velritix.app.data.interface_.BeanResponseObserver
import com.velritix.app.data.sealed.BeanResult
import com.velritix.app.data.sealed.LoadState
import com.velritix.app.data.sealed.RequestType
import com.velritix.app.exp.Errors
import com.velritix.app.ui.viewmodel.BaseViewModel
import com.velritix.app.util.RxUtils
import com.tamsiree.rxkit.TLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel 扩展
 */


private const val TAG_HTTP = "http请求"
/**
 * requestType is copied unchanged into each LoadState so listeners can tell which request changed.
 * showSuccessToast only decides whether the success message is forwarded.
 */
fun <D> BaseViewModel.request(
    requestType: RequestType,
    observable: Observable<BeanResponse<D>>,
    observer: BeanResponseObserver<D>,
    loadingTitle: String = "加载中",
    showSuccessToast: Boolean = true
) {
        // Each startWith prepends, so the stream emits Idle first, then Loading, then the mapped
        // result. Those two come after observeOn and are emitted directly on the subscribing
        // thread rather than through the main-thread scheduler.
        val disposable = observable
            .compose(RxUtils.globalHandleError())
            .map {
                TLog.d(
                    TAG_HTTP,
                    "数据转换  当前线程:${Thread.currentThread().id}"
                )
                return@map BeanResult.success(it.data, it.responseMsg)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .startWith(BeanResult.loading())
        .startWith(BeanResult.idle())
        .onErrorReturn {
            TLog.d(
                TAG_HTTP,
                "错误接收 当前线程:${Thread.currentThread().id}   error：$it"
            )
            // Errors.Error keeps its own code and message; any other throwable, such as an
            // IOException, becomes Failure(-102, "内部异常").
            if (it is Errors.Error)
                return@onErrorReturn BeanResult.failure(it.code, it.message)
            else
                return@onErrorReturn BeanResult.failure(-102, "内部异常")
        }.subscribe(object : Consumer<BeanResult<out D>> {
            override fun accept(result: BeanResult<out D>) {
                when (result) {
                    is BeanResult.Loading -> {
                        TLog.d(
                            TAG_HTTP,
                            "开始  当前线程:${Thread.currentThread().id}"
                        )
                        // postValue is used, so loadState can be updated from a non-main thread.
                        loadState.postValue(
                            LoadState.loading
                                (requestType, loadingTitle)
                        )
                    }
                    is BeanResult.Idle -> {
                        TLog.d(
                            TAG_HTTP,
                            "结束  当前线程:${Thread.currentThread().id}"
                        )
                    }
                    is BeanResult.Failure -> {
                        TLog.d(
                            TAG_HTTP,
                            "Failure  当前线程:${Thread.currentThread().id}"
                        )
                        // The observer is told first, before loadState changes.
                        observer.onFail(result.code, result.msg)
                        loadState.postValue(
                            LoadState.failure
                                (requestType, result.code, result.msg)
                        )
                    }
                    is BeanResult.Success -> {
                        TLog.d(
                            TAG_HTTP,
                            "Success  当前线程:${Thread.currentThread().id}"
                        )
                        // A success with null data goes to onEmpty rather than onSuccess, but
                        // loadState still reports success.
                        if (result.data == null) {
                            observer.onEmpty()
                        } else {
                            observer.onSuccess(result.data)

                        }
                        loadState.postValue(
                            LoadState.success
                                (
                                requestType,
                                if (showSuccessToast) result.msg else null
                            )
                        )
                    }
                }
            }
        })
        addDisposable(disposable)
    }
