/*
 * Shows the certificates in a two-column grid with pull-to-refresh, and opens an image viewer when
 * a photo is tapped. Swiping calls viewModel.refresh(). Each listData result goes through
 * loadListDataResult, which receives the adapter and both refresh widgets.
 */
package com.evtalix.app.screens.doctor.certificate

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.Certificate
import com.evtalix.app.ui.photo.PhotoData
import com.evtalix.app.ui.photo.PhotoViewerHelper
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class CertificateListFragment :
    BaseRefreshFragment<CertificateListViewModel, Certificate>() {

    /**
     * One lazily created adapter is used by the grid setup, the click handler and the result
     * loader, so they all work on the same data.
     */
    val mAdapter: CertificateAdapter by lazy { CertificateAdapter() }

    override fun initViewModel() = CertificateListViewModel()

    override fun initView() {
        initToolbar("执业证件")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(
            GridLayoutManager(context, 2),
            mAdapter,
            false
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Headers are section titles; only photo items open the viewer
            if (!item.isHeader) {
                // The viewer gets a one-element list with only the tapped image, not the other
                // certificates.
                val data = PhotoData(0L, item.url)
                PhotoViewerHelper.provideImageViewerBuilder(requireActivity(), data, listOf(data), "执业证件")
                    .show()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so it
        // ends when that view is destroyed.
        viewModel.listData.observe(
            viewLifecycleOwner,
            Observer<ListDataResult<Certificate>> { result ->
                loadListDataResult(
                    result,
                    mAdapter,
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                    requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
                )
            }
        )
    }

    companion object {
        /**
         * Returns nothing and builds no fragment. It only navigates the given controller to the
         * certificate list destination.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_CertificateListFragment)
        }
    }
}
