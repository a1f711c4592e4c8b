package com.evtalix.app.callback

/**
 * 通用回调：开始（带提示文字）、成功、失败
 */
interface CommonCallback<T> {

    fun onSuccess(t: T)

    fun onError(code: Int, desc: String?) {}

    fun onStart(text: String?) {}
}
