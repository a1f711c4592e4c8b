/*
 * Supplies activities with two application-scoped view models and a multi-state loading view that
 * is built on first use. Each show method first creates the AppGloading holder by wrapping this
 * activity, then forwards the state to it. The retry action and initData both go to onLoadRetry,
 * so a subclass puts its loading logic there and uses one path for the first load and for each
 * retry.
 */
package com.evtalix.app.base

import android.content.res.Resources
import com.azhon.basic.lifecycle.BaseBViewModel
import com.azhon.basic.view.gloading.AppGloading
import com.evtalix.app.MainApplication
import com.evtalix.app.event.AppViewModel
import com.evtalix.app.event.EventViewModel
import com.tamsiree.rxkit.view.RxToast

/**
 * Activity基类
 */
abstract class BaseActivity<VM : BaseBViewModel> : BaseVmActivity<VM>() {

    /**
     * 本页面使用的Application 域  AppViewModel
     */
    val appViewModel: AppViewModel by lazy {
        (application as? MainApplication)?.let {
            // The view model comes from the application's provider, so activities share the same
            // instance. If the application is not a MainApplication, the first access throws
            // NullPointerException.
            it.getAppViewModelProvider().get(AppViewModel::class.java)
        } ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    /**
     * 本页面使用的Application 域  EventViewModel
     */
    val eventViewModel: EventViewModel by lazy {
        (application as? MainApplication)?.let {
            it.getAppViewModelProvider().get(EventViewModel::class.java)
        } ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    private var mHolder: AppGloading.Holder? = null


    /**
     * 加载数据失败的时候调用
     */
    override fun showError(obj: Any?) {
        // Only String values show an error toast. Any other type is ignored.
        if (obj is String) {
            RxToast.error(obj)
        }
    }

    protected open fun onLoadRetry() {

    }

    /**
     * 初始化LoadingStatusView
     */
    protected fun initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            // The holder is built once per activity and reused after that. Its retry click always
            // calls this activity's onLoadRetry.
            mHolder = AppGloading.getDefault().wrap(this).withRetry {
                this.onLoadRetry()
            }
        }
    }

    /**
     * 让子类去处理获取数据的逻辑
     */
    override fun initData() {
        this.onLoadRetry()
    }

    /**
     * 显示加载中
     */
    override fun showLoading(msg: String?) {
        this.initLoadingStatusViewIfNeed()
        mHolder!!.showLoading(msg)
    }

    /**
     * 加载完成,隐藏所有状态
     */
    override fun showLoadSuccess(msg: String?) {
        this.initLoadingStatusViewIfNeed()
        mHolder!!.showLoadSuccess(msg)
    }

    /**
     * 加载失败,显示加载失败界面
     */
    override fun showLoadFailed(msg: String?) {
        this.initLoadingStatusViewIfNeed()
        mHolder!!.showLoadFailed(msg)
    }

    /**
     * 没有数据
     */
    override fun showEmpty(msg: String?) {
        this.initLoadingStatusViewIfNeed()
        mHolder!!.showEmpty(msg)
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

}
