/*
 * Shows the bookings of one clinic schedule as a pull-to-refresh, load-more list with a header
 * that summarises the schedule, and lets the user mark each booking as arrived or not arrived. The
 * schedule comes in as a Parcelable under the "data" key and is stored on the view model in
 * initBundle. Both the header and the view model's list requests read it from there. A button
 * click opens a confirm dialog that calls the view model, which reports the affected row position
 * through LiveData. The observers in initData then change that row's status and rebind it.
 */
package com.evtalix.app.screens.clinic.order

import android.os.Bundle
import android.widget.TextView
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
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.ClinicSchedule
import com.evtalix.app.model.data.ClinicScheduleOrderDetail
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ClinicOrderDetailFragment:BaseRefreshFragment<ClinicOrderDetailViewModel, ClinicScheduleOrderDetail>() {
    companion object {
        /**
         * Does not create a fragment: it puts the schedule into a bundle under "data" and
         * navigates to this screen through the navigation action.
         */
        fun newInstance(nav: NavController, clinicSchedule: ClinicSchedule) {
            val bundle = Bundle()
            bundle.putParcelable("data",clinicSchedule)
            nav.navigateAction(R.id.action_to_ClinicOrderDetailFragment, bundle)
        }
    }


    /**
     * A missing bundle or a bundle without a schedule goes back to the previous screen and stores
     * nothing.
     */
    override fun initBundle(arguments: Bundle?) {
        super.initBundle(arguments)
        arguments?.run {
            getParcelable<ClinicSchedule>("data")?.let {
                viewModel.clinicSchedule = it
            } ?: nav().navigateBack()

        } ?: nav().navigateBack()

    }

    val mAdapter: ClinicOrderDetailAdapter by lazy {
        ClinicOrderDetailAdapter()
    }

    override fun initViewModel(): ClinicOrderDetailViewModel = ClinicOrderDetailViewModel()

    override fun initView() {
        initToolbar("预约详情")
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

        // The header is filled from the schedule that initBundle stored, so initBundle has to run
        // first. The subtitle joins the date, weekday, day period and clinic type with spaces.
        mAdapter.addHeadView(R.layout.item_header_clinic_order_detail, view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)).run {

            val clinicSchedule = viewModel.clinicSchedule

            findViewById<TextView>(R.id.tvHospital).text = clinicSchedule.hospitalTitle
            findViewById<TextView>(R.id.tvSubtitle).text = "${clinicSchedule.getOrderDate()} ${clinicSchedule.getWeekDayStr()} ${clinicSchedule.getDayPeriodStr()} ${clinicSchedule.getClinicTypeStr()}"
            findViewById<TextView>(R.id.tvOrderNumber).text = clinicSchedule.useClinicCount
        }


        mAdapter.run {
            addChildClickViewIds(R.id.btnOrder)
            setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.btnOrder ->{
                        val item = getItem(position)

                        // The item's flags choose the dialog. A booking that can be submitted gets
                        // a yes/no choice, where yes marks it arrived and no marks it not arrived.
                        // An arrived or not-arrived booking can only be switched to the other
                        // state. An item that matches none of the flags ignores the click.
                        if (item.isCanSubmit){
                            this@ClinicOrderDetailFragment.showConfirmDialog("是否确认该患者到诊",positiveStr = R.string.btn_yes, negativeStr = R.string.btn_no,
                                positiveAction = {
                                    viewModel.clinicScheduleOrderArrive(position,item.id)
                                },
                                        negativeAction = {
                                            viewModel.clinicScheduleOrderNotArrive(position,item.id)
                                        })
                        }else if (item.isArrive){
                            this@ClinicOrderDetailFragment.showConfirmDialog("确认将该患者切换成未到诊吗？",
                                positiveAction = {
                                    viewModel.clinicScheduleOrderSwitchStatus(position,true,item.id)
                                })
                        }else if (item.isNoArrive){
                            this@ClinicOrderDetailFragment.showConfirmDialog("确认将该患者切换成已到诊吗？",
                                positiveAction = {
                                    viewModel.clinicScheduleOrderSwitchStatus(position,false,item.id)
                                })
                        }
                    }
                }

            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.run {
            listData.observe(viewLifecycleOwner, Observer { info ->
                loadListDataResult(info, mAdapter,
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                    view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
            })
            // Each observer receives a row position and sets that item's status in place, 3 for
            // arrived and 4 for not arrived. It then passes the item back through setData, so the
            // row is rebound and convert recolors the button.
            clinicScheduleOrderArrive.observe(viewLifecycleOwner, Observer {
                mAdapter.setData(it, mAdapter.getItem(it).apply {
                    status = 3
                })
            })
            clinicScheduleOrderNotArrive.observe(viewLifecycleOwner, Observer {
                mAdapter.setData(it, mAdapter.getItem(it).apply {
                    status = 4
                })
            })
        }
    }
}
