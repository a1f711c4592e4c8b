/*
 * A paged, searchable list of hospitals. Tapping a hospital moves on to the department screen. An
 * optional DoctorPlace passed to newInstance marks the edit case. initBundle stores it in the view
 * model, the toolbar title depends on it, and it is forwarded to DepartmentFragment. Refresh,
 * load-more and search all go through HospitalViewModel, whose listData result is handed to
 * loadListDataResult together with the adapter and both views.
 */
package com.evtalix.app.screens.hospital

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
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
import com.evtalix.app.ext.search
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.model.data.Hospital
import com.evtalix.app.screens.hospital.department.DepartmentFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class HospitalFragment : BaseRefreshFragment<HospitalViewModel, Hospital>() {

    companion object {

        /**
         * With a null doctorPlace the bundle is empty, and the screen treats the flow as adding a
         * new place.
         */
        fun newInstance(
            nav: NavController,
            doctorPlace: DoctorPlace? = null
        ) {
            val bundle = Bundle().apply {
                doctorPlace?.let {
                    putParcelable("data", it)
                }
            }
            nav.navigateAction(
                R.id.action_to_HospitalFragment,
                bundle
            )
        }
    }

    val mAdapter: HospitalAdapter by lazy {
        HospitalAdapter()
    }

    override fun initBundle(bundle: Bundle?) {
        if (bundle != null) {
            // A bundle without "data" leaves doctorPlace null, which means the add case.
            viewModel.doctorPlace = bundle.getParcelable("data")
        }
    }

    override fun initViewModel(): HospitalViewModel {
        return HospitalViewModel()
    }

    override fun initView() {
        // Picks the add title when doctorPlace is null and the edit title otherwise, so
        // doctorPlace must already be set from initBundle.
        initToolbar(if (viewModel.doctorPlace == null) "新增执业地点" else "编辑执业地点")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).apply {
            initLoadMore(bindAdapter = mAdapter) {
                viewModel.loadMore()
            }
            // The tapped hospital's id and the current doctorPlace go on to DepartmentFragment, so
            // the edit context is kept for the next step.
            mAdapter.setOnItemClickListener { _, _, position ->
                DepartmentFragment.newInstance(nav(), mAdapter.getItem(position).id, viewModel.doctorPlace)
            }
        }

        // The search box sits in a header view added to the adapter, so it scrolls along with the
        // list.
        mAdapter.addHeadView(R.layout.layout_user_search,requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
            .findViewById<View>(R.id.searchEdit).also { edit ->
                (edit as AppCompatEditText).search("请输入医院名称搜索"){
                    // The new query is stored first so that the reload from onLoadRetry requests
                    // with it.
                    viewModel.searchStr = it
                    onLoadRetry()
                }
            }
    }

    override fun initData() {
        super.initData()
        // One observer covers every load. loadListDataResult gets the adapter, the refresh layout
        // and the recycler view so it can update all of them.
        viewModel.listData.observe(viewLifecycleOwner) { resultState ->
            requireView().run {
                loadListDataResult(
                    resultState,
                    mAdapter,
                    findViewById(R.id.swipeRefresh),
                    findViewById(R.id.swipeRecyclerView)
                )
            }
        }
    }


}
