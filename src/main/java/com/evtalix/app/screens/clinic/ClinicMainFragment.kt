/*
 * Shows the clinic schedule as a pull-to-refresh list that groups schedule entries under hospital
 * and department title rows. initView connects pull-to-refresh to the view model's refresh. It
 * also adds a header whose two rows open the clinic settings and downtime screens. initData
 * observes the view model's listData and passes each result, with the adapter and both views, to
 * loadNodeSectionListDataResult. The adapter is shared by both steps, so initView must bind it
 * before any results arrive.
 */
package com.evtalix.app.screens.clinic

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
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.clinic.setting.ClinicSettingFragment
import com.evtalix.app.screens.downtime.DownTimeFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ClinicMainFragment : BaseRefreshFragment<ClinicMainViewModel, ClinicScheduleOrder>() {

    companion object {

        /**
         * Navigates through the action and returns nothing; the navigation graph builds the
         * fragment.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_ClinicMainFragment)
        }
    }

    override fun initViewModel(): ClinicMainViewModel = ClinicMainViewModel()

    /**
     * Reloads each time it shows, so a schedule published in the settings is listed on return.
     */
    override val viewLoadType = ViewLoadType.ResumeLoad

    /**
     * Built once per fragment instance on first use, in initView, which binds it and adds the
     * header.
     */
    val mAdapter: ClinicOrderAdapter by lazy {
        ClinicOrderAdapter()
    }

    /**
     * Found through requireView on every read, so it works only while the view exists; reading it
     * before creation or after destruction throws IllegalStateException.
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
        // Inside apply, plain this is the returned header view, so the fragment must be named
        // explicitly to get its NavController.
        mAdapter.addHeadView(R.layout.item_header_clinic_main, swipeRecyclerView).apply {
            findViewById<LinearLayout>(R.id.operatingHoursLL).setOnClickListener {
                ClinicSettingFragment.newInstance(this@ClinicMainFragment.nav())
            }
            findViewById<LinearLayout>(R.id.downtimeLL).setOnClickListener {
                DownTimeFragment.newInstance(this@ClinicMainFragment.nav())
            }
        }
    }

    override fun initData() {
        super.initData()
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not added a
        // second time when the view is recreated.
        viewModel.listData.observe(
            viewLifecycleOwner,
            { loadNodeSectionListDataResult(it, mAdapter, swipeRefresh, swipeRecyclerView) }
        )
    }
}
