/*
 * Shows the same schedule list and header as ClinicMainFragment, backed by ClinicNoticeViewModel
 * instead. initView binds a ClinicOrderAdapter and ties pull-to-refresh to the view model. It also
 * makes the header rows open the clinic settings and downtime screens. initData sends each
 * listData result through loadNodeSectionListDataResult to the adapter and both views.
 * viewLoadType is not overridden here, so loading follows the base class default.
 */
package com.evtalix.app.screens.clinic.notice

import android.widget.LinearLayout
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadNodeSectionListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.ClinicScheduleOrder
import com.evtalix.app.screens.clinic.ClinicOrderAdapter
import com.evtalix.app.screens.clinic.setting.ClinicSettingFragment
import com.evtalix.app.screens.downtime.DownTimeFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ClinicNoticeFragment: BaseRefreshFragment<ClinicNoticeViewModel,ClinicScheduleOrder>() {

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_ClinicNoticeFragment)
        }
    }

    override fun initViewModel(): ClinicNoticeViewModel = ClinicNoticeViewModel()

    val mAdapter: ClinicOrderAdapter by lazy {
        ClinicOrderAdapter()
    }

    /**
     * Found through requireView on every read; it throws IllegalStateException if no view exists
     * at that moment.
     */
    private val swipeRefresh: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipeRefresh)

    private val swipeRecyclerView: SwipeRecyclerView
        get() = requireView().findViewById(R.id.swipeRecyclerView)

    override fun initView() {
        initToolbar("我的门诊")
        swipeRefresh.init {
            viewModel.refresh()
        }
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)
        // Inside apply, plain this is the header view, so the fragment is named to get its
        // NavController.
        mAdapter.addHeadView(R.layout.item_header_clinic_main, swipeRecyclerView).apply {
            findViewById<LinearLayout>(R.id.operatingHoursLL).setOnClickListener {
                ClinicSettingFragment.newInstance(this@ClinicNoticeFragment.nav())
            }
            findViewById<LinearLayout>(R.id.downtimeLL).setOnClickListener {
                DownTimeFragment.newInstance(this@ClinicNoticeFragment.nav())
            }
        }
    }

    override fun initData() {
        super.initData()
        // The view's lifecycle owns the observer, so recreating the view does not leave two
        // observers.
        viewModel.listData.observe(
            viewLifecycleOwner,
            { loadNodeSectionListDataResult(it, mAdapter, swipeRefresh, swipeRecyclerView) }
        )
    }
}
