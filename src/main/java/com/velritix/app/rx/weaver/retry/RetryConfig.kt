/*
 * Holds the retry limit, the delay in milliseconds and an async go-ahead condition, and the
 * private constructor leaves the companion as the only way to build one.
 */
package com.velritix.app.rx.weaver.retry

import io.reactivex.Single

private const val DEFAULT_RETRY_TIMES = 1
private const val DEFAULT_DELAY_DURATION = 1000

data class RetryConfig private constructor(
    val maxRetries: Int,
    val delay: Int,
    val condition: () -> Single<Boolean>
) {
    companion object Extension {
        /**
         * The condition is always false, so no retry happens.
         */
        fun none() = simpleInstance(condition = { Single.just(false) })
        fun simpleInstance(
            maxRetries: Int = DEFAULT_RETRY_TIMES,
            delay: Int = DEFAULT_DELAY_DURATION,
            condition: () -> Single<Boolean>
        ) = RetryConfig(maxRetries, delay, condition)
    }
}
