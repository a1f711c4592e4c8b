/*
 * Adds a view model to BaseActivity and turns its loadState updates into UI. The view model is
 * fetched and observed before super.onCreate, so any work started by initView or initData is
 * already being watched. Each LoadState is routed by its RequestType: Dialog drives the loading
 * dialog and toasts, View drives the page's loading, failed, empty and success states, and Empty
 * shows nothing.
 */
package com.velritix.app.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.velritix.app.data.sealed.LoadState
import com.velritix.app.data.sealed.RequestType
import com.velritix.app.ext.dismissLoadingDialog
import com.velritix.app.ext.showLoadingDialog
import com.velritix.app.ext.showLoadingView
import com.velritix.app.ext.showViewEmpty
import com.velritix.app.ext.showViewFailed
import com.velritix.app.ext.showViewSuccess
import com.velritix.app.ui.viewmodel.BaseViewModel
import com.tamsiree.rxkit.view.RxToast

abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {
    protected lateinit var viewModel: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        // The instance from initViewModel only supplies a class; ViewModelProvider returns the
        // instance stored for this activity under that class, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(initViewModel().javaClass)
        initObserve()
        super.onCreate(savedInstanceState)
    }

    protected open fun initObserve() {
        viewModel.loadState.observe(this) { state ->
            when (state) {
                is LoadState.Loading -> when (state.requestType) {
                    is RequestType.Dialog -> showLoadingDialog(state.loadingTitle)
                    is RequestType.View -> showLoadingView(state.loadingTitle)
                    is RequestType.Empty -> {
                    }
                }
                is LoadState.Fail -> {
                    when (state.requestType) {
                        is RequestType.Dialog -> {
                            // The dialog is closed before the error toast, so no spinner is left
                            // over the message.
                            dismissLoadingDialog()
                            RxToast.error(state.message)
                        }
                        is RequestType.View -> showViewFailed(state.message)
                        is RequestType.Empty -> {
                        }
                    }
                }
                is LoadState.Success -> {
                    when (state.requestType) {
                        is RequestType.Dialog -> {
                            dismissLoadingDialog()
                            // A Dialog success toast appears only when a message is present, while
                            // the View branch passes the message on even when it is null.
                            state.message?.let {
                                RxToast.success(it)
                            }
                        }
                        is RequestType.View -> showViewSuccess(state.message)
                        is RequestType.Empty -> {
                        }
                    }
                }
                is LoadState.Empty -> {
                    when (state.requestType) {
                        is RequestType.Dialog -> {
                            dismissLoadingDialog()
                            RxToast.warning(state.message)
                        }
                        is RequestType.View -> showViewEmpty(state.message)
                        is RequestType.Empty -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化viewModel
     */
    protected abstract fun initViewModel(): VM
}
