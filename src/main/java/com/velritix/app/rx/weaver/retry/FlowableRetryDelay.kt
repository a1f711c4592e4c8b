/*
 * Decides for each upstream error whether to retry after a delay or re-emit the error, using a
 * RetryConfig picked for that error, in the Function shape that RxJava's retryWhen takes.
 */
package com.velritix.app.rx.weaver.retry

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

class FlowableRetryDelay(val retryConfigProvider: (Throwable) -> RetryConfig) :
    Function<Flowable<Throwable>, Publisher<*>> {
    /**
     * This count is never reset, so with maxRetries 1 the first error may retry and the second one
     * fails.
     */
    private var retryCount = 0

    override fun apply(throwableFlowable: Flowable<Throwable>): Publisher<*> =
        throwableFlowable.flatMap { throwable ->
            retryConfigProvider(throwable).let { (maxRetries, delay, condition) ->
                if (++retryCount <= maxRetries) {
                    condition().flatMapPublisher { isContinue ->
                        if (isContinue) {
                            // Emitting after delay milliseconds is the signal to resubscribe.
                            Flowable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
                        } else {
                            Flowable.error<Throwable>(throwable)
                        }
                    }
                } else {
                    Flowable.error<Throwable>(
                        throwable
                    )
                }
            }
        }
}
