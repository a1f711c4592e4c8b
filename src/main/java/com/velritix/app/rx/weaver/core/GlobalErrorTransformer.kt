package com.velritix.app.rx.weaver.core

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Each response goes through onResponse. Every error, as raised, is passed to onAll and is then
 * replaced by the Observable that onError gives for it.
 */
class GlobalErrorTransformer<T>(
    private val onResponse: (T) -> Observable<T>,
    private val onError: (Throwable) -> Observable<T>,
    private val onAll: (Throwable) -> Unit
) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.flatMap { onResponse(it) }
            .doOnError { onAll(it) }
            .onErrorResumeNext { error: Throwable -> onError(error) }
}
