/*
 * Shows a paged, pull-to-refresh list of the departments of one hospital and lets the user pick
 * one for a doctor place. `newInstance` passes the hospital id and an optional existing
 * `DoctorPlace` as arguments, and `initBundle` copies them into the view model before any list
 * loading starts. A tap on a row sends that department's id to the view model, which updates or
 * adds the doctor place. Its success signal pops back to `DoctorPlaceFragment` and raises
 * `appViewModel.doctorPlaceRefresh`.
 */
package com.evtalix.app.screens.hospital.department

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
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.popBackAction
import com.evtalix.app.model.data.Department
import com.evtalix.app.model.data.DoctorPlace
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class DepartmentFragment : BaseRefreshFragment<DepartmentViewModel, Department>() {
    val mAdapter: DepartmentAdapter by lazy { DepartmentAdapter() }

    companion object {
        fun newInstance(nav: NavController, hospitalId: String, doctorPlace: DoctorPlace? = null) {
            val bundle = Bundle()
            bundle.putString("id", hospitalId)
            // The "data" key is only written when a doctor place exists, and its presence later
            // decides between updating and adding.
            doctorPlace?.run { bundle.putParcelable("data", this) }
            nav.navigateAction(R.id.action_to_DepartmentFragment, bundle)
        }
    }

    override fun initBundle(arguments: Bundle?) {
        arguments?.run {

            viewModel.hospitalId = getString("id").toString()
            // A blank id starts navigating back, but this method still goes on to read the doctor
            // place.
            if (viewModel.hospitalId.isBlank()) {
                nav().navigateBack()
            }
            viewModel.doctorPlace = getParcelable<DoctorPlace>("data")
        } ?: nav().navigateBack()
    }

    override fun initViewModel(): DepartmentViewModel {
        return DepartmentViewModel()
    }

    override fun initView() {
        initToolbar("选择科室")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { viewModel.refresh() }
        // Scrolling to the end asks the view model for the next page, and the list fills
        // `mAdapter`.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) { viewModel.loadMore() }
        // Only the clicked department's `id` is passed on, and the view model pairs it with the
        // stored `hospitalId`.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).run { viewModel.doctorPlaceSubmit(id) }
        }
    }


    override fun initData() {
        super.initData()

        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })
        // Fires after an add or an update succeeds, so both paths leave through the same
        // navigation.
        viewModel.doctorPlaceSuccess.observe(viewLifecycleOwner, Observer {
            nav().popBackAction(R.id.DoctorPlaceFragment)
            // Sets a flag on the shared `appViewModel` that other screens can observe to reload
            // their doctor places.
            appViewModel.doctorPlaceRefresh.value = true
        })
    }

}
