/*
 * Shows a monthly income bill list, with a header that picks the month and a footer that shows the
 * month's total. initView seeds the view model's year and month from today's date and wires the
 * header picker. Picking a date rewrites year and month and then calls onLoadRetry. initData
 * observes the list LiveData, which fills the adapter, and the total LiveData, which fills the
 * footer. The observer writes to tvTotalAmount, so initView must assign that field before
 * totalRevenue emits.
 */
package com.evtalix.app.screens.income.month

import android.widget.TextView
import androidx.navigation.NavController
import com.kproduce.roundcorners.RoundLinearLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addFooterView
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showDateTimePicker
import com.evtalix.app.model.data.ProfitRecord
import com.evtalix.app.util.DateUtil
import com.tamsiree.rxkit.RxTimeTool
import kotlinx.android.synthetic.main.fragment_list_round.*
import kotlinx.android.synthetic.main.fragment_list_round.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InComeMonthFragment :
    BaseRefreshFragment<InComeMonthViewModel, ProfitRecord>() {
    override fun onCreate(): Int = R.layout.fragment_list_round

    //自定义适配器添加头尾视图
    val mAdapter by lazy { InComeMonthAdapter() }
    /**
     * Assigned from the header view in initView and rewritten each time a month is picked.
     */
    private lateinit var tvYearMonth: TextView
    /**
     * Assigned from the footer view in initView. The totalRevenue observer writes to it without
     * any check.
     */
    private lateinit var tvTotalAmount: TextView

    override fun initViewModel(): InComeMonthViewModel {
        return InComeMonthViewModel()
    }

    override fun initView() {

        initToolbar("月收入账单")

        //初始化SwipeRefreshLayout
        requireView().swipeRefresh.init { viewModel.refresh() }

        //初始化SwipeRecyclerView
        requireView().swipeRecyclerView.initNoMore(bindAdapter = mAdapter, isAddItemDecoration = false)

        //获取当前日期 初始化年月
        Calendar.getInstance().run {
            viewModel.year = get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so a month value of 2 is stored here as 3. The
            // request therefore carries a 1 to 12 month.
            viewModel.month = get(Calendar.MONTH) + 1
        }

        //添加头部选择月份
        mAdapter.addHeadView(R.layout.layout_income_month_header, requireView().swipeRecyclerView).apply {
            tvYearMonth = findViewById(R.id.tvYearMonth)
            findViewById<RoundLinearLayout>(R.id.linSelectedMonth).setOnClickListener {
                // The picker bounds run from a date built with 2020 and 1 up to the default date
                // from DateUtil.getCalendarDate. Its choice comes back as a string in the same
                // yyyy-MM-dd pattern used to parse it below.
                showDateTimePicker(
                    dateType = 2,
                    dateFormat = "yyyy-MM-dd",
                    startDate = DateUtil.getCalendarDate(false, 2020, 1),
                    endDate = DateUtil.getCalendarDate(),
                    timeSelectListener = {
                        RxTimeTool.string2Milliseconds(
                            it,
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        ).let { time ->
                            Calendar.getInstance().run {
                                timeInMillis = time
                                // A picked date in the current month shows "本月". Any other month
                                // shows its year and month instead.
                                if (DateUtil.isThisMonth(time)) {
                                    tvYearMonth.text = "本月"
                                } else {
                                    // The month number is not zero-padded here, so a single-digit
                                    // month shows as one digit.
                                    tvYearMonth.text = "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}"
                                }
                                viewModel.year = get(Calendar.YEAR)
                                viewModel.month = get(Calendar.MONTH) + 1
                                // This runs only after year and month are updated, so any reload
                                // it triggers reads the picked month.
                                onLoadRetry()
                            }
                        }
                    }
                )
            }
        }

        //添加尾部合计收益
        mAdapter.addFooterView(R.layout.layout_income_month_footer, requireView().swipeRecyclerView).apply {
            tvTotalAmount = findViewById(R.id.tvTotalAmount)
        }

    }

    override fun initData() {
        super.initData()

        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(it, mAdapter, swipeRefresh, swipeRecyclerView)
        }

        viewModel.totalRevenue.observe(viewLifecycleOwner) {
            // The plus sign is always added in front of whatever string the view model posts.
            tvTotalAmount.text = "+$it"
        }

    }

    companion object {
        /**
         * This does not return a fragment. It navigates to this screen through the navigation
         * action.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_InComeMonthFragment)
        }
    }
}
