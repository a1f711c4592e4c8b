package com.evtalix.app.callback

/**
 * 列表结果回调，在适配器更新数据之前调用
 */
interface ListResultCallback<D> {

    fun onRefreshSuccess(isEmpty: Boolean, total: Int, list: List<D>)

    fun onLoadMoreSuccess(isEmpty: Boolean, total: Int, list: List<D>)

    fun onRefreshFail(code: Int, message: String)

    fun onLoadMoreFail(code: Int, message: String)
}
