/*
 * Models a request as idle, loading, succeeded or failed; the companion factories return the base
 * type, typed to the caller's T.
 */
package com.velritix.app.data.sealed

sealed class BeanResult<out T> {

    object Idle: BeanResult<Nothing>()

    object Loading: BeanResult<Nothing>()

    data class Success<out T>(val data: T?,val msg: String? = null): BeanResult<T>()

    data class Failure(val code: Int,val msg: String): BeanResult<Nothing>()

    companion object {
        fun <T>success(result: T?,msg: String? = null): BeanResult<T> = Success(result,msg)

        /**
         * Idle and Loading are typed with Nothing, so one shared object fits any T.
         */
        fun <T>idle(): BeanResult<T> = Idle

        fun <T>loading(): BeanResult<T> = Loading

        fun <T>failure(code: Int,msg: String): BeanResult<T> = Failure(code,msg)
    }
}
