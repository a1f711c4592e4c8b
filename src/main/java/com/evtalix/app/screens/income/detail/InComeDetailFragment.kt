/*
 * Shows a pull-to-refresh, load-more list of profit records for one chosen year and month, under a
 * header holding a month selector and the period's total. initView connects refresh and load-more
 * to the view model, seeds year and month with the current month, and inflates the header. Picking
 * a date rewrites the label, stores the new year and month, then reloads. initData observes the
 * list result and the total string. tvTotalInCome is assigned only in initView, so a total
 * arriving before initView has run would throw on the lateinit.
 */
package com.evtalix.app.screens.income.detail

import android.widget.TextView
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kproduce.roundcorners.RoundLinearLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showDateTimePicker
import com.evtalix.app.model.data.ProfitRecord
import com.evtalix.app.util.DateUtil
import com.tamsiree.rxkit.RxTimeTool
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InComeDetailFragment : BaseRefreshFragment<InComeDetailViewModel, ProfitRecord>() {
    private lateinit var tvYearMonth: TextView
    private lateinit var tvTotalInCome: TextView

    companion object {
        fun newInstance(nav: NavController) {
            // Only performs the navigation action; nothing is created or returned here.
            nav.navigateAction(R.id.action_to_inComeDetailFragment)
        }
    }

    override fun initViewModel() = InComeDetailViewModel()

    override fun initView() {
        initToolbar("收益明细")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { viewModel.refresh() }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter) { viewModel.loadMore() }
        val instance = Calendar.getInstance()
        viewModel.year = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads 2 and is stored as 3; the view model sends
        // months in the range 1 to 12.
        viewModel.month = instance.get(Calendar.MONTH) + 1
        val view = mAdapter.addHeadView(
            R.layout.layout_income_header,
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        )
        tvYearMonth = view.findViewById(R.id.tvYearMonth)
        tvTotalInCome = view.findViewById(R.id.tvTotalInCome)
        val linSelectedMonth: RoundLinearLayout = view.findViewById(R.id.linSelectedMonth)
        linSelectedMonth.setOnClickListener {
            // This pattern must match the dateFormat string passed to the picker below, because
            // the picked string is parsed back into milliseconds with it.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            showDateTimePicker(
                dateType = 2,
                dateFormat = "yyyy-MM-dd",
                timeSelectListener = {
                    val milliseconds = RxTimeTool.string2Milliseconds(it, dateFormat)
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = milliseconds
                    if (DateUtil.isThisMonth(milliseconds)) {
                        // The current month gets a fixed label instead of numbers.
                        tvYearMonth.text = "本月"
                    } else {
                        // The month is not zero-padded, so April of a given year shows as that
                        // year followed by -4.
                        tvYearMonth.text =
                            "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}"
                    }
                    viewModel.year = calendar.get(Calendar.YEAR)
                    viewModel.month = calendar.get(Calendar.MONTH) + 1
                    onLoadRetry()
                },
                startDate = DateUtil.getCalendarDate(false, 2020, 1),
                endDate = DateUtil.getCalendarDate()
            )
        }
    }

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
        // The total arrives as an already formatted string from the view model and is shown after
        // a fixed prefix.
        viewModel.totalRealData.observe(viewLifecycleOwner) {
            tvTotalInCome.text = "总收入：$it"
        }
    }

    /**
     * Lazy creation shares one adapter across load-more binding, the header view and list results;
     * its first use is in initView.
     */
    val mAdapter: InComeAdapter by lazy {
        InComeAdapter()
    }
}
