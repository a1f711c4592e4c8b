/*
 * Extension functions give activities and fragments a shared loading dialog and a full-screen
 * status view for loading, success, failed and empty. Fragment dialog calls go to the host
 * activity, and only when that host is a BaseActivity. Fragment status calls use the fragment's
 * own mViewHolder and only if it is already set. Activities create both the dialog and the holder
 * on first use and keep them in their own fields for reuse.
 */
@file:JvmName("LoadingViewExtKt")

package com.velritix.app.ext

import com.azhon.basic.view.LoadingDialog
import com.azhon.basic.view.gloading.AppGloading
import com.velritix.app.ui.activity.BaseActivity
import com.velritix.app.ui.fragment.BaseFragment

/**
 * activity  dialog loading相关 扩展
 */

fun  BaseActivity.showLoadingDialog(message:String)
{
    // The dialog is built once per activity and reused, so later calls only change its text.
    if(loadingDialog == null)
    {
        loadingDialog  =  LoadingDialog(this)
    }
    loadingDialog?.apply {
        setLoadingMsg(message)
        // Skipping show when the dialog is already visible lets a second request just update the
        // message.
        if(!isShowing)
        {
            show()
        }
    }
}

fun  BaseActivity.dismissLoadingDialog()
{
    // This does nothing if no dialog was ever created.
    loadingDialog?.dismiss()
}

/**
 * fragment  dialog loading相关 扩展
 */

fun  BaseFragment.showLoadingDialog(message:String)
{
    activity?.apply {
        if(this is BaseActivity)
        {
            (this as BaseActivity).showLoadingDialog(message)
        }
    }
}

fun  BaseFragment.dismissLoadingDialog()
{
    activity?.apply {
        if(this is BaseActivity)
        {
            (this as BaseActivity).dismissLoadingDialog()
        }
    }
}

/**
 * fragment  全屏loading相关 扩展
 */

fun  BaseFragment.showLoadingView(msg:String)
{
    // Unlike the activity versions, nothing is created here, so a null holder makes these fragment
    // calls do nothing.
    mViewHolder?.apply {
        showLoading(msg)
    }
}

fun  BaseFragment.showViewSuccess(msg:String)
{
    mViewHolder?.apply {
        showLoadSuccess(msg)
    }
}

fun  BaseFragment.showViewFailed(msg:String)
{
    mViewHolder?.apply {
        showLoadFailed(msg)
    }
}

fun  BaseFragment.showViewEmpty(msg:String)
{
    mViewHolder?.apply {
        showEmpty(msg)
    }
}



/**
 * 当前Activity 如果没有设置过    全屏loadingview 则自动生成
 */
fun  BaseActivity.initLoadingStatusViewIfNeed()
{
    if(mViewHolder==null)
    {
        // Wraps the activity with the default status view; its retry action calls onLoadRetry.
        this.mViewHolder = AppGloading.getDefault().wrap(this).withRetry{ onLoadRetry()  }
    }
}


/**
 * activity  全屏loading相关 扩展
 */
fun  BaseActivity.showLoadingView(msg:String)
{
    initLoadingStatusViewIfNeed()
    mViewHolder?.apply {
        showLoading(msg)
    }
}

fun  BaseActivity.showViewSuccess(msg:String?="成功")
{
    initLoadingStatusViewIfNeed()
    mViewHolder?.apply {
        showLoadSuccess(msg)
    }
}

fun  BaseActivity.showViewFailed(msg:String)
{
    initLoadingStatusViewIfNeed()
    mViewHolder?.apply {
        showLoadFailed(msg)
    }
}

fun  BaseActivity.showViewEmpty(msg:String)
{
    initLoadingStatusViewIfNeed()
    mViewHolder?.apply {
        showEmpty(msg)
    }
}
