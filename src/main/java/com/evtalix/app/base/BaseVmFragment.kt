/*
 * Creates the fragment-scoped view model once the view exists and forwards its dialog,
 * loading-state and error streams to the loading-dialog helpers and the show hooks. It also
 * exposes three shared view models, each built lazily on first access from the provider that
 * MainApplication hands out. Accessing any of them before the fragment is attached, or under a
 * different Application class, throws.
 */
package com.evtalix.app.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtalix.app.MainApplication
import com.evtalix.app.event.AppChatViewModel
import com.evtalix.app.event.AppViewModel
import com.evtalix.app.event.EventViewModel
import com.evtalix.app.ext.dismissLoadingDialog
import com.evtalix.app.ext.showLoadingDialog

/**
 * 与ViewModel关联的基类
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment() {

    lateinit var viewModel: VM

    /**
     * Application范围共享的ViewModel，用于各个Fragment间的数据共享
     */
    val appViewModel: AppViewModel by lazy {
        // requireActivity() throws if the fragment is not attached; a failed cast turns into the
        // thrown NullPointerException.
        val application = requireActivity().application as? MainApplication
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        // The instance comes from the application's provider, not the fragment's, so its scope
        // follows that provider.
        application.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * 全局bus
     */
    val eventViewModel: EventViewModel by lazy {
        val application = requireActivity().application as? MainApplication
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    val appChatViewModel: AppChatViewModel by lazy {
        val application = requireActivity().application as? MainApplication
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(AppChatViewModel::class.java)
    }

    protected abstract fun initViewModel(): VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes to the fragment, so the same instance is reused when the
        // view is recreated, while the observers below are registered again for each new view.
        viewModel = ViewModelProvider(this).get(initViewModel()::class.java)
        initObserve()
    }

    protected open fun initObserve() {
        // This is called on every view creation, so observers are bound to the view lifecycle and
        // removed when the view is destroyed.
        viewModel.getShowDialog(viewLifecycleOwner, Observer {
            // The dialog goes through the extension helpers rather than an overridable hook.
            if (it.isShow) showLoadingDialog(message = it.msg) else dismissLoadingDialog()
        })

        // 状态：1加载中 2成功 3失败 4空
        viewModel.getShowLoading(viewLifecycleOwner, Observer {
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

        viewModel.getError(viewLifecycleOwner, Observer { any ->
            showError(any)
        })
    }
}
