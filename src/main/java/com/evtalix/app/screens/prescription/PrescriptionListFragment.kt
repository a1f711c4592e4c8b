/*
 * Shows a paged list of prescriptions, optionally narrowed to one patient and/or team. newInstance
 * puts those filters in navigation arguments, and initBundle copies them onto the view model,
 * which reads them on each load. Swipe-refresh and load-more call the model's refresh and
 * loadMore. Every listData emission is passed with the adapter and both widgets to
 * loadListDataResult. Tapping a row opens that prescription's detail screen.
 */
package com.evtalix.app.screens.prescription

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.toPrescriptionFragment
import com.evtalix.app.model.data.Prescription
import com.evtalix.app.screens.prescription.adapter.PrescriptionAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/***
 * 处方单列表
 */
class PrescriptionListFragment : BaseRefreshFragment<PrescriptionListModel, Prescription>() {

    companion object {

        /***
         * 展示处方单列表 fragment
         */
        fun newInstance(nav: NavController, patientId: String? = null, teamId: String? = null) {
            val bundle = Bundle()
            // A null filter is simply not put into the bundle, so initBundle leaves the matching
            // model field untouched.
            if (patientId != null) {
                bundle.putString("patient_id", patientId)
            }
            if (teamId != null) {
                bundle.putString("teamId", teamId)
            }
            nav.navigateAction(
                R.id.action_to_prescriptionListFragment,
                bundle
            )
        }
    }

    /**
     * Only keys that are present overwrite the model fields, so a missing argument keeps that
     * filter null.
     */
    override fun initBundle(arguments: Bundle?) {
        if (arguments != null) {
            arguments.getString("patient_id")?.let {
                viewModel.patientId = it
            }

            arguments.getString("teamId")?.let {
                viewModel.teamId = it
            }
        }
    }

    override fun initViewModel(): PrescriptionListModel =
        PrescriptionListModel()

    override fun initView() {
        initToolbar("处方单")

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        val swipeRecyclerView: SwipeRecyclerView = requireView().findViewById(R.id.swipeRecyclerView)
        swipeRecyclerView.initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The tapped row's id is passed along with the detail screen title.
            toPrescriptionFragment(nav(), "处方明细", item.id, false)
        }
    }


    /**
     * 处方列表适配器
     */
    val mAdapter: PrescriptionAdapter by lazy {
        // Created lazily so that initView and initData share one adapter instance.
        PrescriptionAdapter()
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so requireView()
        // is called only while a view exists.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById(R.id.swipeRefresh),
                requireView().findViewById(R.id.swipeRecyclerView),
                null
            )
        })
    }
}
