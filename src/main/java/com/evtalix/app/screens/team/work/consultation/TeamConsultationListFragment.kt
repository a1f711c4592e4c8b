/*
 * Shows a paged, searchable list of the patients who consulted one team. newInstance opens the
 * screen with the team id in a bundle, and initBundle copies it into the view model.
 * Pull-to-refresh calls refresh, reaching the list end calls loadMore, and the search header
 * stores its text and reloads. Each listData update goes to loadListDataResult with the adapter
 * and both scroll widgets.
 */
package com.evtalix.app.screens.team.work.consultation

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.search
import com.evtalix.app.model.data.PatientConsultation
import com.evtalix.app.screens.myClinic.adapter.ConsultationPatientAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class TeamConsultationListFragment() :
    BaseRefreshFragment<TeamConsultationListViewModel, PatientConsultation>() {

    companion object {
        /**
         * Navigates rather than returning a fragment; the key "teamId" must match the one read in
         * initBundle.
         */
        fun newInstance(nav: NavController, teamId:String) {
            val bundle = Bundle()
            bundle.putString("teamId", teamId)
            nav.navigateAction(R.id.action_to_TeamConsultationListFragment, bundle)
        }
    }

    /**
     * Lazy, so initView and initData share the same adapter instance.
     */
    val mAdapter: ConsultationPatientAdapter by lazy { ConsultationPatientAdapter(true) }

    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            // toString() turns the nullable getString result into a non-null String, as the
            // lateinit teamId needs.
            viewModel.teamId = arguments.getString("teamId").toString()
        }
    }

    override fun initViewModel(): TeamConsultationListViewModel =
        TeamConsultationListViewModel()

    override fun initView() {
        initToolbar("咨询过的患者")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

        // The search row is added as a header of the same list, so it scrolls with the results.
        mAdapter.addHeadView(R.layout.layout_user_search, requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
            .findViewById<AppCompatEditText>(com.doctor.stone.R.id.searchEdit).search {
            // Stored before the reload so loadListData sends the new text as the search filter.
            viewModel.searchStr = it
            onLoadRetry()
        }
    }

    override fun initData() {
        super.initData()
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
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
