/*
 * A shared screen for a status-filtered material list. initView copies getStatus() into the view
 * model, then wires pull-to-refresh to refresh() and scrolling to loadMore(). initData observes
 * listData and passes each result to the adapter and both refresh widgets. Subclasses only
 * override getStatus. The base version returns the private status field, which stays null here, so
 * no filter is sent.
 */
package com.evtalix.app.screens.article.material.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.model.data.MaterialDetail
import com.evtalix.app.screens.article.material.detail.MaterialDetailFragment
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 资料列表-父类
 */
open class MaterialListFragment : BaseRefreshFragment<MaterialListViewModel, MaterialDetail>() {

    override val viewLoadType: ViewLoadType
        get() = ViewLoadType.ResumeLoad

    val mAdapter by lazy { MaterialAdapter() }
    private var status: Int? = null

    open fun getStatus(): Int? = status

    override fun initViewModel(): MaterialListViewModel = MaterialListViewModel()

    override fun initView() {
        // This is set before any refresh or loadMore runs, so every request carries the subclass's
        // status.
        viewModel.status = getStatus()

        initToolbar()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

        //资料列表点击跳转到资料详情页面
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            MaterialDetailFragment.newInstance(nav(), item.id)
        }
    }

    override fun initData() {
        super.initData()
        // The observer is bound to viewLifecycleOwner. Both views are looked up again on each
        // emission instead of being cached.
        viewModel.listData.observe(viewLifecycleOwner) { resultState ->
            val refresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            loadListDataResult(resultState, mAdapter, refresh, recyclerView)
        }
    }
}
