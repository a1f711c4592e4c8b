/*
 * Shows a paged, pull-to-refresh list of review templates and, on tapping one, opens
 * ReviewAddFragment with that template. The team id and user string arrive as arguments and are
 * copied into the view model, which the click handler later reads back. Swipe refresh and
 * load-more both call into the view model, and each list emission is handed to loadListDataResult
 * together with the adapter and both views. The companion newInstance fills the argument bundle
 * and navigates here.
 */
package com.evtalix.app.screens.task.review.template

import android.os.Bundle
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.ReviewTaskTemplate
import com.evtalix.app.screens.task.review.add.ReviewAddFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ReviewTemplateFragment : BaseRefreshFragment<ReviewTemplateModel, ReviewTaskTemplate>() {

    val mAdapter by lazy {
        ReviewTemplateAdapter()
    }

    /**
     * Only non-null strings overwrite the view model fields, so a missing key leaves that field as
     * the model already holds it.
     */
    override fun initBundle(bundle: Bundle?) {
        bundle?.let {
            it.getString("teamId")?.let { id ->
                viewModel.teamId = id
            }
            // The bundle key is "userInfo" but the value lands in userStr.
            it.getString("userInfo")?.let { id ->
                viewModel.userStr = id
            }
        }
    }

    override fun initViewModel(): ReviewTemplateModel {
        return ReviewTemplateModel()
    }

    override fun initView() {
        initToolbar("复查复诊模版")

        // A pull on the refresh layout reloads the list from the start through the view model.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        // initLoadMore also binds mAdapter to the recycler, so the adapter must exist before any
        // data emission reaches it.
        view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // With no arguments nothing opens; a bundle lacking "is_true" still yields false,
            // since getBoolean defaults to false.
            arguments?.getBoolean("is_true")?.let {
                ReviewAddFragment.newInstance(nav(), item, it, viewModel.teamId, viewModel.userStr)
            }
        }
    }

    companion object {

        /**
         * Navigates instead of returning a fragment. Null ids are left out of the bundle, e.g.
         * newInstance(nav, teamId = "t1") sends is_true=true and teamId="t1" only.
         */
        fun newInstance(
            nav: NavController,
            isSend: Boolean = true,
            teamId: String? = null,
            userStr: String? = null
        ) {
            val bundle = Bundle()
            bundle.putBoolean("is_true", isSend)
            teamId?.let {
                bundle.putString("teamId", it)
            }
            userStr?.let {
                bundle.putString("userInfo", it)
            }
            nav.navigateAction(R.id.action_to_ReviewTasksTemplateFragment, bundle)
        }
    }

    override fun initData() {
        super.initData()
        // Emissions are tied to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        viewModel.listData.observe(viewLifecycleOwner, {
            loadListDataResult(
                it,
                mAdapter,
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })
    }
}
