/*
 * Visibility callbacks for fragments, where the ViewLoadType passed in selects which callback
 * calls onLoadRetry: FirstLoad at init, ResumeLoad on every visibility, LazyLoad on first
 * visibility, AllLoad at init and on visibility. The remaining callbacks only log.
 */
package com.evtalix.app.base

import com.evtalix.app.ext.FAG
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.tamsiree.rxkit.TLog

interface FragmentVisibility {

    fun isVisibleToUser(): Boolean

    /**
     * 初始化时调用
     */
    fun onInit(viewLoadType: ViewLoadType) {
        TLog.d(FAG, "Fragment：初始化时调用  isVisibleToUser():" + isVisibleToUser())
        // AllLoad also matches in onVisible, so a fragment that is initialised and then shown
        // loads twice.
        if (viewLoadType is ViewLoadType.FirstLoad ||
            viewLoadType is ViewLoadType.AllLoad
        ) onLoadRetry()
    }

    /**
     * 需要加载数据时调用
     */
    fun onLoadRetry()

    /**
     * 显式时
     */
    fun onVisible(viewLoadType: ViewLoadType) {
        TLog.d(FAG, "Fragment：可见时调用 isVisibleToUser():" + isVisibleToUser())
        if (viewLoadType is ViewLoadType.ResumeLoad ||
            viewLoadType is ViewLoadType.AllLoad
        ) onLoadRetry()
    }

    /**
     * 不显式时
     */
    fun onInvisible(viewLoadType: ViewLoadType) {
        TLog.d(FAG, "Fragment：不可见时调用  isVisibleToUser():" + isVisibleToUser())
    }

    /**
     * 当Fragment是第一次可见时调用
     */
    fun onVisibleFirst(viewLoadType: ViewLoadType) {
        TLog.d(
            FAG,
            "Fragment：第一次可见时调用、你可以在此处加载数据以实现懒加载 isVisibleToUser():"
                    + isVisibleToUser()
        )
        // Only LazyLoad loads here.
        if (viewLoadType is ViewLoadType.LazyLoad) onLoadRetry()
    }

    /**
     * 可见（第一次除外）
     */
    fun onVisibleExceptFirst(viewLoadType: ViewLoadType) {
        TLog.d(FAG, "Fragment：可见时（第一次除外）调用 isVisibleToUser():" + isVisibleToUser())
    }


}
