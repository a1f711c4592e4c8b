/*
 * Shows the user's clinic stop list with a header line for the remark, refreshed by
 * swipe-to-refresh, and opens the send screen from the toolbar menu. DownTimeViewModel supplies
 * two streams. listData results go through loadListDataResult into mAdapter and the refresh views.
 * detail supplies the remark that fills the header's tvInfo. tvInfo is assigned only in initView,
 * so initView must run before the detail observer in initData first fires.
 */
package com.evtalix.app.screens.downtime

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.ClinicScheduleStopDetail
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.downtime.send.DownTimeSendFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class DownTimeFragment : BaseRefreshFragment<DownTimeViewModel, ClinicScheduleStopDetail>() {

    companion object {
        /**
         * Opens this screen through the navigation action rather than building a fragment, so the
         * caller only passes its NavController.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_DownTimeFragment)
        }
    }

    lateinit var tvInfo: TextView
    override val viewLoadType = ViewLoadType.ResumeLoad

    override fun initViewModel(): DownTimeViewModel {
        return DownTimeViewModel()
    }

    override fun initView() {
        initToolbar("我的停诊")
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.update_menu)
            // Every menu click returns true, so the event counts as handled even when the item is
            // not item_update.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.item_update) {
                    DownTimeSendFragment.newInstance(nav())
                }
                true
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)
        // The header row is inflated into mAdapter and its tvInfo is kept, because later detail
        // updates write only to this view.
        tvInfo = mAdapter.addHeadView(R.layout.item_header_clinic_schedule_stop, requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)).findViewById<View>(com.doctor.stone.R.id.tvInfo) as TextView
    }

    /**
     * Lazy, so initView and the listData observer share the same adapter instance.
     */
    val mAdapter: DownTimeAdapter by lazy { DownTimeAdapter() }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }

        viewModel.detail.observe(viewLifecycleOwner) {
            tvInfo.text = it.remark
        }
    }


}
