/*
 * Lists follow packages of one kind, with pull-to-refresh and paging. initBundle copies the
 * "is_own" argument into the view model, which uses it to choose the request types. The refresh
 * and load-more gestures call into the view model. Each listData result goes to loadListDataResult
 * together with the adapter and both widgets. Tapping a row opens the detail screen for that
 * package.
 */
package com.evtalix.app.screens.followPackage.list

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.FollowPackageDoctor
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.followPackage.detail.FollowPackageDetailFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FollowPackageListFragment : BaseRefreshFragment<FollowPackageListViewModel, FollowPackageDoctor>() {

    override fun initBundle(bundle: Bundle?) {
        if (bundle != null) {
            viewModel.isActivityPackage = bundle.getBoolean("is_own")
        } else {
            // Without arguments the kind cannot be known, so the screen leaves instead of loading.
            nav().navigateBack()
        }
    }

    override val viewLoadType =
        ViewLoadType.ResumeLoad

    override fun initViewModel(): FollowPackageListViewModel {
        return FollowPackageListViewModel()
    }

    val mAdapter by lazy {
        FollowPackageAdapter()
    }

    override fun initView() {
        initToolbar()
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        refreshLayout.init {
            viewModel.refresh()
        }
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // The detail screen's flag comes from the tapped item's own package, not from this list's
        // isActivityPackage.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            FollowPackageDetailFragment.newInstance(
                nav(),
                item.followServicePackage.isActivityPackage(),
                item.id
            )
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            val refreshLayout =
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            val swipeRecyclerView =
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            // The same helper handles both refresh and load-more results, so the adapter, the
            // refresh spinner and the load-more footer are updated in one place.
            loadListDataResult(it, mAdapter, refreshLayout, swipeRecyclerView)
        }
    }


    companion object {
        /**
         * Unlike the detail screen, this returns a fragment that carries its arguments instead of
         * navigating, so the caller decides where to host it.
         */
        fun newInstance(isActivityPackage: Boolean): FollowPackageListFragment {
            val fragment = FollowPackageListFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_own", isActivityPackage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
