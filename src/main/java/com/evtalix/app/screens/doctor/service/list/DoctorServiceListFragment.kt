/*
 * Shows the doctor's services in a swipe-to-refresh list and opens the detail screen for services
 * the doctor may open. initView sets a pull to call viewModel.refresh and attaches the recycler to
 * mAdapter. initData observes viewModel.listData and passes each result, with the adapter and both
 * views, to loadListDataResult. newInstance only fires a navigation action and creates no fragment
 * itself.
 */
package com.evtalix.app.screens.doctor.service.list

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.DoctorService
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.doctor.service.detail.DoctorServiceDetailFragment
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class DoctorServiceListFragment : BaseRefreshFragment<DoctorServiceListViewModel, DoctorService>() {

    override fun initViewModel(): DoctorServiceListViewModel {
        return DoctorServiceListViewModel()
    }

    override val viewLoadType = ViewLoadType.ResumeLoad

    override fun initView() {
        initToolbar("开通与调价")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        val swipeRecyclerView: SwipeRecyclerView = requireView().findViewById(R.id.swipeRecyclerView)

        // Reading mAdapter here is what first builds the lazy adapter, before the click listener
        // and the observer use it.
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // An item that isCanOpen rejects only shows a warning toast. Otherwise the detail
            // screen gets the item's isService flag and id.
            if (!item.isCanOpen()) {
                RxToast.warning("您暂时没有权限开通")
            } else {
                DoctorServiceDetailFragment.newInstance(nav(), item.isService, item.id)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Each emission looks up both views again through requireView.
        viewModel.listData.observe(viewLifecycleOwner,
            Observer<ListDataResult<DoctorService>> {
                loadListDataResult(
                    it,
                    mAdapter,
                    requireView().findViewById(R.id.swipeRefresh),
                    requireView().findViewById(R.id.swipeRecyclerView)
                )
            })
    }


    /**
     * One lazily created adapter is shared by the click handler and the list observer, so both
     * read and update the same rows.
     */
    val mAdapter: DoctorServiceAdapter by lazy { DoctorServiceAdapter() }


    companion object {

        /**
         * The NavController comes from the caller and only runs the navigation action, so nothing
         * is returned.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_DoctorServiceListFragment)
        }

    }
}
