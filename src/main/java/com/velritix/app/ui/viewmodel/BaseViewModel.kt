/*
 * A view model base that exposes a load-state LiveData and collects Rx subscriptions so they are
 * released when the view model is cleared.
 */
package com.velritix.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velritix.app.data.sealed.LoadState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel constructor() : ViewModel() {

    val loadState: MutableLiveData<LoadState> = MutableLiveData()

    /**
     * Lazy, so the container is only created on the first addDisposable or when onCleared checks
     * it.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            // clear disposes every held subscription but keeps the container usable, unlike
            // dispose.
            compositeDisposable.clear()
        }
    }
}
