/*
 * Lays out schedule orders as a two-level node list: a title row for each ClinicScheduleOrder and
 * an info row for each ClinicSchedule. getItemType maps each node's class to a number. The adapter
 * then uses the provider registered in init whose itemViewType equals that number. Only the info
 * rows react to clicks, on their detail button, which opens the detail screen for that schedule.
 */
package com.evtalix.app.screens.clinic

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.nav
import com.evtalix.app.model.data.ClinicSchedule
import com.evtalix.app.model.data.ClinicScheduleOrder
import com.evtalix.app.screens.clinic.order.ClinicOrderDetailFragment

class ClinicOrderAdapter : BaseNodeAdapter() {

    init {
        // As a full-span provider, the title row takes the whole width in a grid layout.
        addFullSpanNodeProvider(ClinicTitleProvider())
        addNodeProvider(ClinicInfoProvider())
    }

    /**
     * 0 and 1 must equal the two providers' itemViewType values; any other node gets -1, which
     * neither provider declares.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is ClinicScheduleOrder -> 0
            is ClinicSchedule -> 1
            else -> -1
        }
    }

    /**
     * 门诊排班
     */
    class ClinicTitleProvider : BaseNodeProvider() {
        override val itemViewType = 0
        override val layoutId = R.layout.item_clinic_order_title

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            when (item) {
                is ClinicScheduleOrder -> {
                    // Joins the two names with two spaces.
                    helper.setText(R.id.tvOrderTitle, item.hospital.name + "  " + item.department.name)
                }
            }
        }
    }

    /**
     * 排号信息
     */
    class ClinicInfoProvider : BaseNodeProvider() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_clinic_order_info

        init {
            // onChildClick fires only for views registered here.
            addChildClickViewIds(R.id.tvOrderDetail)
        }

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            when (item) {
                is ClinicSchedule -> {
                    // Date, weekday and day period, each formatted by ClinicSchedule, joined by
                    // single spaces.
                    helper.setText(
                        com.doctor.stone.R.id.tvTitle,
                        "${item.getOrderDate()} ${item.getWeekDayStr()} ${item.getDayPeriodStr()}"
                    )
                    helper.setText(R.id.tvOrderType, item.getClinicTypeStr())
                    helper.setText(R.id.tvOrderNumber, item.useClinicCount)
                }
            }
        }

        override fun onChildClick(
            helper: BaseViewHolder,
            view: View,
            data: BaseNode,
            position: Int
        ) {
            when (view.id) {
                R.id.tvOrderDetail -> {
                    // Only ClinicSchedule nodes open the detail screen; any other node is ignored.
                    // The NavController comes from the clicked view, because the provider holds no
                    // fragment.
                    when (data) {
                        is ClinicSchedule -> {
                            ClinicOrderDetailFragment.newInstance(nav(view), data)
                        }
                    }
                }
            }
        }
    }
}
