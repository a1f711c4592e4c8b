/*
 * Describes a load's progress for display: loading with a title, failure with a code and message,
 * empty, or success, each tagged with the RequestType it belongs to.
 */
package com.velritix.app.data.sealed

sealed class LoadState {

    data class Loading(val requestType: RequestType, val loadingTitle: String): LoadState()

    data class Fail(val requestType: RequestType, val code: Int, val message: String): LoadState()

    data class Empty(val requestType: RequestType, val message: String): LoadState()

    data class Success(val requestType: RequestType, val message: String? = null): LoadState()

    companion object {

        fun loading(requestType: RequestType, loadingTitle: String): LoadState =
            Loading(requestType, loadingTitle)

        fun failure(requestType: RequestType, code: Int, message: String): LoadState =
            Fail(requestType, code, message)

        fun empty(requestType: RequestType, message: String): LoadState = Empty(requestType, message)

        /**
         * Unlike the Success constructor, this factory requires a message argument, though that
         * argument may be null.
         */
        fun success(requestType: RequestType, message: String?): LoadState = Success(requestType, message)
    }
}
