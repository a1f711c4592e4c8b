/*
 * Binds a view model to an activity and routes its dialog, loading-state and error LiveData to
 * dialog calls and abstract show hooks that subclasses implement, with the activity as lifecycle
 * owner.
 */
package com.evtalix.app.base

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.azhon.basic.base.BaseNoModelActivity
import com.azhon.basic.lifecycle.BaseBViewModel

abstract class BaseVmActivity<VM : BaseBViewModel> : BaseNoModelActivity() {

    lateinit var viewModel: VM

    protected abstract fun initViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // initViewModel() is used only for its class; the returned object is discarded, and
        // ViewModelProvider supplies the activity-scoped instance of that class, creating it on
        // first use.
        viewModel = ViewModelProvider(this).get(initViewModel()::class.java)
        // viewModel is assigned and observed before super.onCreate runs.
        initObserve()
        super.onCreate(savedInstanceState)
    }

    protected abstract fun showLoading(msg: String?)
    protected abstract fun showEmpty(msg: String?)
    protected abstract fun showLoadFailed(msg: String?)
    protected abstract fun showLoadSuccess(msg: String?)
    protected abstract fun showError(any: Any?)


    protected open fun initObserve() {
        viewModel.getShowDialog(this, Observer {
            if (it.isShow) showDialog(it.msg) else dismissDialog()
        })

        // 状态：1加载中 2成功 3失败 4空
        viewModel.getShowLoading(this, Observer {
            // Status values other than 1 to 4 are ignored.
            when (it.status) {
                1 -> {
                    showLoading(it.msg)
                }
                2 -> {
                    showLoadSuccess(it.msg)
                }
                3 -> {
                    showLoadFailed(it.msg)
                }
                4 -> {
                    showEmpty(it.msg)
                }
            }
        })

        viewModel.getError(this, Observer { any ->
            showError(any)
        })
    }
}
