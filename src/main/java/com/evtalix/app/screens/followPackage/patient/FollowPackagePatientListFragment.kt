/*
 * Lists the patients who bought one follow package, with pull-to-refresh, paging and a search
 * header. The package id arrives in the "id" argument written by newInstance and is stored on the
 * view model for every load. Refresh, load-more and search all go through the view model. Its
 * listData is observed in initData and handed, along with the adapter and both list views, to
 * loadListDataResult.
 */
package com.evtalix.app.screens.followPackage.patient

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
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.search
import com.evtalix.app.model.data.FollowPackagePatient
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.patient.detail.PatientDetailFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 随访包的购买患者列表
 */
class FollowPackagePatientListFragment :
    BaseRefreshFragment<FollowPackagePatientListViewModel, FollowPackagePatient>() {


    override fun initViewModel(): FollowPackagePatientListViewModel = FollowPackagePatientListViewModel()


    /**
     * Without arguments there is no package id to query, so the screen navigates back instead.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            viewModel.followPackageId = it.getString("id").toString()
        } ?: nav().navigateBack()
    }

    override val viewLoadType = ViewLoadType.ResumeLoad

    /**
     * Created lazily, so initView, the click handler and the listData observer all share one
     * adapter instance.
     */
    val mAdapter: FollowPackagePatientAdapter by lazy {
        FollowPackagePatientAdapter()
    }

    override fun initView() {
        initToolbar("购买患者")

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(
            bindAdapter = mAdapter
        ) {
            viewModel.loadMore()
        }


        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(
            bindAdapter = mAdapter
        ) {
            viewModel.loadMore()
        }

        // Tapping a row whose patient is null does nothing; otherwise the patient user's id opens
        // the patient detail screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item.patient?.let {
                PatientDetailFragment.newInstance(nav(), it.patientUser.id)
            }
        }

        // 搜索
        mAdapter.addHeadView(
            R.layout.layout_user_search,
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        ).findViewById<AppCompatEditText>(
            R.id.searchEdit
        ).search(
            hintStr = "请输入患者名称搜索"
        ) {
            // loadListData passes searchStr as the search parameter of patientList, so setting it
            // first lets the retried load filter by the typed text.
            viewModel.searchStr = it
            onLoadRetry()
        }

    }


    override fun initData() {
        super.initData()

        // Observed with viewLifecycleOwner so the observer goes away with the view, since it
        // reaches into requireView for the refresh and list views.
        viewModel.listData.observe(
            viewLifecycleOwner,
            Observer {
                loadListDataResult(
                    it,
                    mAdapter,
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                    requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
                )
            }
        )

    }


    companion object {
        fun newInstance(nav: NavController, followPackageId: String) {
            nav.navigateAction(
                R.id.action_to_FollowPackagePatientListFragment,
                Bundle().apply {
                    // Writes the id under the same "id" key that initBundle reads back.
                    putString("id", followPackageId)
                })
        }
    }


}
