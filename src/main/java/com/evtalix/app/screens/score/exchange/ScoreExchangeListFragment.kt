/*
 * One page of the exchange list, with an optional status filter read from its arguments. Pulling
 * to refresh calls viewModel.refresh and scrolling to the end calls viewModel.loadMore. Each
 * result arrives through listData and goes to loadListDataResult together with the adapter and
 * both list widgets. The class is open, so other screens can subclass it.
 */
package com.evtalix.app.screens.score.exchange

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.model.data.ScoreExchange
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.yanzhenjie.recyclerview.SwipeRecyclerView

open class ScoreExchangeListFragment : BaseRefreshFragment<ScoreExchangeViewModel, ScoreExchange>() {

    companion object {
        /**
         * A null status stores no key. getInt then returns 0, which initBundle reads as no filter.
         */
        fun newInstance(status: Int? = null): ScoreExchangeListFragment {
            val fragment = ScoreExchangeListFragment()
            val args = Bundle()
            if (status != null) {
                args.putInt("status", status)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad

    override fun initBundle(arguments: Bundle?) {
        super.initBundle(arguments)
        // This writes into viewModel, so the view model must exist before initBundle runs.
        arguments?.also {
            // For example, newInstance(2) stores 2 and sets the filter to 2, while newInstance()
            // reads 0 and leaves the filter null.
            val status = it.getInt("status")
            // status 为0的时候不传参数
            if (status > 0) {
                viewModel.status = status
            }
        }
    }

    override fun initViewModel(): ScoreExchangeViewModel {
        return ScoreExchangeViewModel()
    }

    /**
     * The adapter is built once per fragment instance. The same adapter is bound to the recycler
     * and handed to loadListDataResult, so results land in the list on screen.
     */
    val mAdapter: ScoreExchangeAdapter by lazy { ScoreExchangeAdapter() }

    override fun initView() {
        initToolbar()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init{
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter){
            viewModel.loadMore()
        }
    }

    override fun initData() {
        super.initData()
        // Each new listData value, whether from a refresh or a load-more, goes through
        // loadListDataResult with the same two widgets.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })
    }
}
