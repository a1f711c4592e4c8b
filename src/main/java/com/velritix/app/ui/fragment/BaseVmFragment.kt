/*
 * Adds a view model to the base fragment and observes its dialog, loading-state and error streams
 * to drive a loading dialog, the wrapped page states and error toasts. The view model is set in
 * onViewCreated, which runs after onCreateView and before onActivityCreated, so the base class's
 * initView and initData can already use it. Every observer is bound to the view lifecycle owner.
 */
package com.velritix.app.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.azhon.basic.bean.DialogBean
import com.azhon.basic.bean.LoadingBean
import com.azhon.basic.lifecycle.BaseBViewModel
import com.velritix.app.ext.dismissLoadingDialog
import com.velritix.app.ext.showLoadingDialog
import com.velritix.app.ext.showLoadingView
import com.velritix.app.ext.showViewEmpty
import com.velritix.app.ext.showViewFailed
import com.velritix.app.ext.showViewSuccess
import com.tamsiree.rxkit.view.RxToast

abstract class BaseVmFragment<VM : BaseBViewModel> : BaseFragment() {

    lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the class of the object from initViewModel is used; the provider hands back the
        // instance scoped to this fragment, so it outlives configuration changes.
        viewModel = ViewModelProvider(this).get(
            initViewModel().javaClass
        )
        // Must follow the assignment above, since every observer reads viewModel.
        initObserve()
    }

    protected abstract fun initViewModel(): VM

    /**
     * Subclasses overriding this should call super, or the dialog, loading and error observers are
     * never registered.
     */
    protected open fun initObserve() {
        viewModel.getShowDialog(viewLifecycleOwner, Observer<DialogBean> { data ->
            if (data.isShow) {
                showLoadingDialog(message = data.msg)
            } else {
                dismissLoadingDialog()
            }
        })
        // A status outside 1 to 4 matches the empty else branch and leaves the page state
        // unchanged.
        viewModel.getShowLoading(viewLifecycleOwner, Observer<LoadingBean> { data ->
            when (data.status) {
                //正在加载中
                1 -> showLoadingView(data.msg)
                //产生错误
                3 -> showViewFailed(data.msg)
                //数据为空
                4 -> showViewEmpty(data.msg)
                //加载成功
                2 -> showViewSuccess(data.msg)
                else -> {
                }
            }
        })

        // Errors are observed with the view lifecycle as owner, so this observer stops when the
        // view is destroyed.
        viewModel.getError(viewLifecycleOwner, Observer<Any> { error ->
            RxToast.error(error.toString())
        })
    }

}
