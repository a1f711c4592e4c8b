/*
 * Screen for editing and submitting clinic stop times, holding two editable lists of
 * ClinicScheduleStopDetail rows: single points and periods, each with its own
 * DownTimeUpdateAdapter. When the view model's detail LiveData emits, its remark fills etInfo and
 * its details are split between the two adapters. Row edits run a date picker and then a
 * day-period picker, and the row changes only after both are chosen. The toolbar release item
 * calls submitClick, which turns non-empty rows into Detail requests and sends them with the
 * remark. A success emission navigates back.
 */
package com.evtalix.app.screens.downtime.send

import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.getDayPeriodList
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showDateTimePicker
import com.evtalix.app.ext.showOptionsPicker
import com.evtalix.app.model.data.ClinicScheduleStopDetail
import com.evtalix.app.model.request.Detail
import com.evtalix.app.screens.downtime.DownTimeViewModel
import com.evtalix.app.util.DateUtil
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.fragment_down_time_send.view.*

class DownTimeSendFragment : BaseVmFragment<DownTimeViewModel>() {

    override fun initViewModel(): DownTimeViewModel {
        return DownTimeViewModel()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_down_time_send
    }

    override fun initView() {
        view!!.run {
            toolbar.initBack("我的停诊", mainTitle, nav())
            toolbar.apply {
                inflateMenu(R.menu.release_menu)
                // Returns true for every menu item, so each click counts as handled, but only
                // item_release starts a submit.
                setOnMenuItemClickListener {
                    if (it.itemId == R.id.item_release) {
                        submitClick()
                    }
                    true
                }
            }
        }
        view!!.swipeRecyclerViewTimeSingle.initNoMore(bindAdapter = mSingleAdapter)
        view!!.swipeRecyclerViewTimePeriod.initNoMore(bindAdapter = mPeriodAdapter)
        // Child clicks reach the listener below only for view ids registered here.
        mSingleAdapter.addChildClickViewIds(R.id.btnDel, R.id.linStartTime)
        mSingleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mSingleAdapter.getItem(position)
            when (view.id) {
                R.id.btnDel -> {
                    mSingleAdapter.removeItemData(position)
                }
                R.id.linStartTime -> {
                    RxKeyboardTool.hideKeyboard(this@DownTimeSendFragment.view!!.toolbar)
                    // Nothing is written to the row in the date callback; startTime and
                    // startDayPeriod are both set only inside the period picker's callback.
                    showDateTimePicker(
                        dateFormat = "yyyy-MM-dd", selectDateStr = data.startTime,
                        timeSelectListener = { date ->
                            dayPeriodList.let { periods ->
                                showOptionsPicker(periods, data.startDayPeriod - 1) { pos, d ->
                                    data.startTime = date
                                    data.startDayPeriod = d.id.toInt();
                                    mSingleAdapter.update()
                                }
                            }
                        }, startDate = DateUtil.getCalendarDate())
                }
            }
        }
        mPeriodAdapter.addChildClickViewIds(R.id.btnDel, R.id.linStartTime, R.id.linEndTime)
        mPeriodAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mPeriodAdapter.getItem(position)
            when (view.id) {
                R.id.btnDel -> {
                    mPeriodAdapter.removeItemData(position)
                }
                R.id.linStartTime -> {
                    RxKeyboardTool.hideKeyboard(this@DownTimeSendFragment.view!!.toolbar)
                    showDateTimePicker(
                        dateFormat = "yyyy-MM-dd", selectDateStr = data.startTime,
                        timeSelectListener = { date ->
                            dayPeriodList.let { periods ->
                                showOptionsPicker(periods, data.startDayPeriod - 1) { pos, d ->
                                    data.startTime = date
                                    data.startDayPeriod = d.id.toInt();
                                    mPeriodAdapter.update()
                                }
                            }
                        }, startDate = DateUtil.getCalendarDate())
                }
                R.id.linEndTime -> {
                    RxKeyboardTool.hideKeyboard(this@DownTimeSendFragment.view!!.toolbar)
                    // endTime may be null, so an empty string is passed as the initial date in
                    // that case.
                    showDateTimePicker(
                        dateFormat = "yyyy-MM-dd", selectDateStr = data.endTime ?: "",
                        timeSelectListener = { date ->
                            showOptionsPicker(
                                dayPeriodList,
                                data.endDayPeriod?.let { it - 1 } ?: 0
                            ) { pos, d ->
                                data.endTime = date
                                data.endDayPeriod = d.id.toInt();
                                mPeriodAdapter.update()
                            }
                        }, startDate = DateUtil.getCalendarDate()
                    )
                }
            }
        }
        view!!.btnTimeSingle.setOnClickListener {
            // While isHasEmptyData reports an unfilled row, a toast is shown and no new row is
            // added.
            if (mSingleAdapter.isHasEmptyData()){
                RxToast.showToast("请设置停诊时间点")
                return@setOnClickListener
            }
            mSingleAdapter.addItemData(ClinicScheduleStopDetail())
        }
        view!!.btnTimePeriod.setOnClickListener {
            if (mPeriodAdapter.isHasEmptyData()){
                RxToast.showToast("请设置停诊时间段")
                return@setOnClickListener
            }
            // New period rows start with endDayPeriod 1, so the end picker preselects index 0
            // until the user picks another period.
            mPeriodAdapter.addItemData(ClinicScheduleStopDetail(endDayPeriod = 1))
        }
    }

    override fun initData() {
        super.initData()
        viewModel.detail.observe(viewLifecycleOwner) {
            view!!.etInfo.setText(it.remark)
            // partition puts details where isTimePeriod is true in the first list, which goes to
            // the period adapter. The rest go to the single adapter.
            val (timePeriod, timeSingle) = it.details.partition { obj -> obj.isTimePeriod() }
            mPeriodAdapter.setList(timePeriod)
            mSingleAdapter.setList(timeSingle)
        }
        viewModel.success.observe(viewLifecycleOwner) {
            // Every success emission pops this screen, whatever its value.
            nav().navigateBack()
        }
    }

    // Retry reloads the detail, and the detail observer above then refills both lists.
    override fun onLoadRetry() {
        viewModel.loadDetail()
    }

    private fun submitClick() {
        // Rows that isEmpty reports as empty are dropped silently. Single rows send only start
        // fields, while period rows also send the end date and period.
        val singles = mSingleAdapter.data.filter{ !it.isEmpty(true) }.map { Detail(it.startTime, it.startDayPeriod ) }
        val dateGrounds = mPeriodAdapter.data.filter{ !it.isEmpty(false) }.map { Detail(it.startTime, it.startDayPeriod, it.endTime,it.endDayPeriod ) }
        val details = singles + dateGrounds
        // The remark is required only when at least one detail will be sent, so a blank remark
        // with no details still submits.
        if (view!!.etInfo.text.toString().isBlank() && details.isNotEmpty()) {
            RxToast.warning("请填写停诊公告")
            return
        }
        viewModel.clinicScheduleStopSubmit(view!!.etInfo.text.toString(), details)
    }


    // Built once on first access, then shared by every picker opened from this fragment.
    internal val dayPeriodList by lazy { getDayPeriodList() }

    // The boolean marks the single-point list (true) or the period list (false), matching the
    // isEmpty argument used for each list in submitClick.
    val mSingleAdapter by lazy {
        DownTimeUpdateAdapter(true)
    }
    val mPeriodAdapter by lazy {
        DownTimeUpdateAdapter(false)
    }

    companion object {

        /**
         * Returns no fragment; it navigates through the action id, so the navigation graph creates
         * the instance.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_DownTimeSendFragment)
        }
    }

}
