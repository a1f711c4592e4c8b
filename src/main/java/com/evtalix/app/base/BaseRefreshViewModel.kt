/*
 * Runs paged list loading: refresh and loadMore schedule the subclass's loadListData after a 500
 * ms UI delay, and that request reports back through onSuccess or onFail. Each result is wrapped
 * in a ListDataResult and posted to listData. The page counter is shared state that refresh resets
 * and a success advances.
 */
package com.evtalix.app.base

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.util.ktxRunOnUiDelay

/**
 * 列表上拉加载更多基类
 */
abstract class BaseRefreshViewModel<D>(private val startPage: Long = 1L) : BaseViewModel(),
    ResponseObserver<BeanList<D>> {


    /**
     * 列表数据
     */
    val listData = MutableLiveData<ListDataResult<D>>()


    /**
     * Page number the next loadListData call should request; it starts at startPage and grows by
     * one per successful response.
     */
    var page = startPage

    open fun isFirst() = page == startPage

    open fun nextPage() {
        ++page
    }

    /**
     * 下拉刷新
     */
    open fun refresh() {
        page = startPage
        // The reset happens at once, but the request runs 500 ms later.
        ktxRunOnUiDelay(500L) { loadListData() }
    }

    /**
     * 上拉加载更多
     */
    open fun loadMore() {
        ktxRunOnUiDelay(500L) { loadListData() }
    }

    abstract fun loadListData()

    override fun onSuccess(bean: BeanList<D>) {
        // isFirst() is read before nextPage(), so the first successful page reports isRefresh
        // true. Swapping the order would report false.
        listData.value = ListDataResult<D>(
            isRefresh = isFirst(),
            isEmpty = bean.isEmpty(),
            hasMore = bean.hasMore(),
            total = bean.total,
            list = bean.records
        )
        nextPage()
    }

    /**
     * The page is not advanced here, so calling loadMore again requests the same page.
     */
    override fun onFail(code: Int, message: String?) {
        listData.value = ListDataResult<D>(
            isRefresh = isFirst(),
            code = code, message = if (message.isNullOrBlank()) "异常信息" else message
        )
    }
}
