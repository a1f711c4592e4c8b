/*
 * Lists one patient's consultation records with pull-to-refresh and load-more. It reads the
 * patient id and the exclusive flag from its arguments into the view model, and the view model
 * uses both when it loads pages. Each list result is handed to loadListDataResult, which updates
 * the adapter and both refresh widgets. Tapping a row opens HealthRecordDetailFragment with that
 * record's id.
 */
package com.evtalix.app.screens.patient.healthRecord

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.SeeDoctorRecord
import com.evtalix.app.screens.patient.healthRecord.detail.HealthRecordDetailFragment
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.tamsiree.rxkit.RxDataTool
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 患者记录
 *
 */
class HealthRecordListFragment :
    BaseRefreshFragment<HealthRecordListViewModel, SeeDoctorRecord>() {
    /**
     * ResumeLoad is the load mode this screen gives to its base fragment.
     */
    override val viewLoadType = ViewLoadType.ResumeLoad
    override fun initViewModel(): HealthRecordListViewModel {
        return HealthRecordListViewModel()
    }

    /**
     * The adapter is created once and shared by the load-more setup, the click handler and the
     * list observer.
     */
    val mAdapter: HealthRecordAdapter by lazy { HealthRecordAdapter() }

    override fun initBundle(arguments: Bundle?) {
        if (arguments != null) {
            // The view model's loadListData reads the lateinit patientUserId, so it must be set
            // here, before any load.
            viewModel.patientUserId = arguments.getString("id").toString()
            if (RxDataTool.isEmpty(viewModel.patientUserId)) {
                // A blank id or missing arguments send the user back instead of loading the list.
                nav().navigateBack()
                return
            }
            viewModel.isExclusive = arguments.getBoolean("is_true")
        } else {
            nav().navigateBack()
        }
    }

    override fun initView() {
        initToolbar("咨询信息")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                HealthRecordDetailFragment.newInstance(nav(), viewModel.isExclusive, it.id)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The observer is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered to it.
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
    }

}
