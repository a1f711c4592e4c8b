/*
 * Shows a paged list of sent group messages with pull-to-refresh and load-more, and a bottom
 * button that opens the compose screen. A swipe calls refresh on the view model, and reaching the
 * list end calls loadMore. Both results arrive through listData, which loadListDataResult applies
 * to the adapter and to both widgets. Tapping a row opens the detail screen for that message.
 */
package com.evtalix.app.screens.groupsend

import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.GroupMessage
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.groupsend.add.GroupSendAddFragment
import com.evtalix.app.screens.groupsend.detail.GroupSendDetailFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class GroupSendListFragment : BaseRefreshFragment<GroupSendListViewModel, GroupMessage>() {

    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad

    val mAdapter: GroupSendAdapter by lazy { GroupSendAdapter() }

    override fun initViewModel(): GroupSendListViewModel {
        return GroupSendListViewModel()
    }

    override fun initView() {
        initToolbar("群发助手")
        requireView().findViewById<RoundButton>(R.id.btnBottom).also {
            // The bottom container is set visible here before the button's text and click handler
            // are configured.
            requireView().findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE
            it.text = "群发"
            it.setOnClickListener {
                GroupSendAddFragment.newInstance(nav())
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            init {
                viewModel.refresh()
            }
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).apply {
            initLoadMore(bindAdapter = mAdapter) {
                viewModel.loadMore()
            }
            // Only the tapped message's id is passed to the detail screen, not the whole item.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                GroupSendDetailFragment.newInstance(nav(),item.id)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed.
        // The swipe and recycler views are looked up again on each emission, so the current view's
        // widgets are updated.
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById(R.id.swipeRefresh),
                requireView().findViewById(R.id.swipeRecyclerView)
            )
        }
    }

    companion object {
        /**
         * Returns nothing: it only navigates through the graph action to show this list.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_GroupSendListFragment)
        }
    }

}
