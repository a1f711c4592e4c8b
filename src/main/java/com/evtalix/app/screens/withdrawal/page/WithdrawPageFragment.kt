/*
 * Shows a paged, pull-to-refresh list of withdrawal records, and subclasses choose the status
 * filter by overriding getStatus. initView copies that status into the view model before it wires
 * refresh and load-more, so every list request carries the filter. Results arrive through listData
 * and are passed to loadListDataResult with the adapter and both list views, which update the
 * displayed rows.
 */
package com.evtalix.app.screens.withdrawal.page

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.model.data.Withdrawal
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.yanzhenjie.recyclerview.SwipeRecyclerView

open class WithdrawPageFragment:BaseRefreshFragment<WithdrawalPageViewModel,Withdrawal>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy { WithdrawalAdapter() }

    private var status: Int? = null
    /**
     * Returns null unless a subclass overrides it, and the value reaches the list request
     * unchanged.
     */
    open fun getStatus(): Int? {
        return status
    }

    override fun initViewModel(): WithdrawalPageViewModel {
        return WithdrawalPageViewModel()
    }

    override fun initView() {
        viewModel.status = getStatus()
        initToolbar()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(it,mAdapter,requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
        }
    }
}
