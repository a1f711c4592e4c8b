/*
 * Makes the same per-error retry decision as FlowableRetryDelay, on an Observable of errors. The
 * condition Single is consulted only while the attempt count is within maxRetries, and a false
 * result re-emits the error.
 */
package com.velritix.app.rx.weaver.retry

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class ObservableRetryDelay(val retryConfigProvider: (Throwable) -> RetryConfig) :
    Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * Counts across every error this instance handles, so a config with maxRetries 0 fails on the
     * first error.
     */
    private var retryCount = 0

    override fun apply(throwableObs: Observable<Throwable>): ObservableSource<*> =
        throwableObs.flatMap { throwable ->
            retryConfigProvider(throwable).let { (maxRetries, delay, condition) ->
                if (++retryCount <= maxRetries) {
                    condition().flatMapObservable { isContinue ->
                        if (isContinue) {
                            Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
                        } else {
                            Observable.error<Throwable>(throwable)
                        }
                    }
                } else {
                    Observable.error<Throwable>(throwable)
                }
            }
        }
}
