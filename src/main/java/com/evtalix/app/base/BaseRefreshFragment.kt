/*
 * Base for list screens that use the fragment_list layout and a refreshable view model. A retry
 * shows the swipe indicator and reloads through the view model's refresh. initToolbar sets up the
 * toolbar and title with back navigation.
 */
package com.evtalix.app.base

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.ext.initTitle
import com.evtalix.app.ext.nav

/**
 * 封装查询集合刷新的fragment
 *  <VM: BaseRefreshViewModel<D>, D>  VM 是ViewModel类型，D是 viewModel中liveData方法里面 列表集合的数据泛型类型
 *
 */
abstract class BaseRefreshFragment<VM : BaseRefreshViewModel<D>, D> :
    BaseVmFragment<VM>() {

    /**
     *  初始化标题头
     */
    fun initToolbar(
        toolbarTitle: String? = null,
        isBack: Boolean = true,
        onBack: (() -> Unit)? = null,
    ) {
        // Expects the layout to contain toolbar and mainTitle views. nav() supplies the navigation
        // used by the back action.
        requireView().findViewById<Toolbar>(R.id.toolbar).initTitle(
            toolbarTitle = toolbarTitle,
            mainTitle = requireView().findViewById<TextView>(R.id.mainTitle),
            isBack = isBack,
            nav = nav(),
            onBack = onBack
        )
    }

    /**
     *  onLoadRetry加载重试(点击事件会调用)
     */
    override fun onLoadRetry() {
        // Skips the call while a refresh is already showing, so repeated retry taps do not start
        // overlapping refreshes.
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
            viewModel.refresh()
        }
    }

    /**
     *  初始化布局
     */
    override fun onCreate(): Int {
        return R.layout.fragment_list
    }
}
