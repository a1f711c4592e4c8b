/*
 * Shows the paged list of remind tasks, optionally scoped to a team, and links to creating,
 * viewing and templating them. The team id arrives through the navigation bundle, is stored on the
 * view model and is passed on to every screen opened from here, so the list and its child screens
 * stay on the same team. Pull-to-refresh and load-more call refresh and loadMore on the view
 * model. Its listData is observed and pushed into the adapter and both list widgets.
 */
package com.evtalix.app.screens.task.remind

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.RemindTask
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.task.model.RemindModelListFragment
import com.evtalix.app.screens.task.remind.add.RemindAddFragment
import com.evtalix.app.screens.task.remind.detail.RemindDetailFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class RemindListFragment : BaseRefreshFragment<RemindListViewModel, RemindTask>() {
    companion object {
        /**
         * Navigates rather than returning a fragment, so callers only need a NavController.
         */
        fun newInstance(nav: NavController, teamId: String? = null) {
            // No bundle is passed when there is no team
            nav.navigateAction(R.id.action_to_RemindListFragment, teamId?.let {
                Bundle().apply {
                    putString("teamId", it)
                }
            })
        }
    }

    override val viewLoadType = ViewLoadType.ResumeLoad

    /**
     * With no bundle, teamId keeps its default of null and the list is not limited to a team.
     */
    override fun initBundle(bundle: Bundle?) {
        bundle?.apply {
            viewModel.teamId = getString("teamId")
        }
    }

    override fun initViewModel() = RemindListViewModel()


    /**
     * Created lazily on first use, so both initView and the listData observer get the same adapter
     * instance.
     */
    val mAdapter by lazy {
        RemindAdapter()
    }
    override fun initView() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initBack("关心提醒", requireView().findViewById<TextView>(R.id.mainTitle), nav())
        toolbar.inflateMenu(R.menu.care_menu)
        // Only care_list_btn is handled, opening the template list for the same team with false as
        // its third argument.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.care_list_btn -> RemindModelListFragment.newInstance(nav(),viewModel.teamId, false)
            }
            // Returning true marks every menu click as consumed, including ids the when does not
            // match.
            true
        }
        val button = requireView().findViewById<RoundButton>(R.id.btnBottom)
        val viewBottom = requireView().findViewById<FrameLayout>(R.id.viewBottom)
        viewBottom.visibility = View.VISIBLE
        button.text = "创建关心提醒"
        button.setOnClickListener {
            RemindAddFragment.newInstance(nav(), teamId = viewModel.teamId)
        }
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        refreshLayout.init {
            viewModel.refresh()
        }

        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        // Binds the adapter to the recycler and asks the view model for the next page when the end
        // is reached.
        recyclerView.initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // The clicked row's task id and the current team id are passed on, so the detail screen
        // opens in the same team scope.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            RemindDetailFragment.newInstance(nav(), item.id,viewModel.teamId)
        }
    }


    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each new
        // result is applied to the adapter and both list widgets.
        viewModel.listData.observe(viewLifecycleOwner, {
            loadListDataResult(it, mAdapter, requireView().findViewById(R.id.swipeRefresh), requireView().findViewById(R.id.swipeRecyclerView))
        })
    }
}
