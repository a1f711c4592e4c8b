/*
 * Shows the assistant's workstation, with a header of yesterday and current-month counts above a
 * paged list of doctors. initView sets up refresh and load-more and attaches the header. It also
 * stores the header's eight TextViews in lateinit fields. initData then observes listData for the
 * list and workstationInfo for the header, and requests the header data. The fields must be set in
 * initView before workstationInfo emits, or writing to them throws.
 */
package com.evtalix.app.screens.assistant.work

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.model.data.Workstation
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class AssistantWorkMainFragment : BaseRefreshFragment<WorkViewModel, Workstation>() {

    override fun initViewModel() = WorkViewModel()

    val mAdapter: AssistantDoctorsAdapter by lazy { AssistantDoctorsAdapter() }

    override fun initView() {
        initToolbar("工作台", false)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // addHeadView returns the inflated header, so the findViewById calls inside run search the
        // header and not the fragment's root view.
        mAdapter.addHeadView(
            R.layout.item_header_doctor_workstation_info,
            view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        ).run {
            yesterdayPatient = findViewById(R.id.yesterdayPatient)
            monthPatient = findViewById(R.id.monthPatient)
            yesterdayChat = findViewById(R.id.yesterdayChat)
            monthChat = findViewById(R.id.monthChat)
            yesterdayService = findViewById(R.id.yesterdayService)
            monthService = findViewById(R.id.monthService)
            yesterdayMedicine = findViewById(R.id.yesterdayMedicine)
            monthMedicine = findViewById(R.id.monthMedicine)
        }
    }

    /**
     * These are assigned only in initView, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var yesterdayPatient: TextView
    private lateinit var monthPatient: TextView

    private lateinit var yesterdayChat: TextView
    private lateinit var monthChat: TextView

    private lateinit var yesterdayService: TextView
    private lateinit var monthService: TextView

    private lateinit var yesterdayMedicine: TextView
    private lateinit var monthMedicine: TextView

    override fun initData() {
        super.initData()

        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it,
                mAdapter,
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })

        // Each of the four categories (bound patients, consultation, follow-up and medicine
        // orders) fills one yesterday field from lastDayCount and one month field from
        // currentMonthCount.
        viewModel.workstationInfo.observe(viewLifecycleOwner, Observer {
            yesterdayPatient.text = "${it.bindPatient.lastDayCount}"
            monthPatient.text = "${it.bindPatient.currentMonthCount}"

            yesterdayChat.text = "${it.consultationServiceOrder.lastDayCount}"
            monthChat.text = "${it.consultationServiceOrder.currentMonthCount}"

            yesterdayService.text = "${it.followUpServiceOrder.lastDayCount}"
            monthService.text = "${it.followUpServiceOrder.currentMonthCount}"

            yesterdayMedicine.text = "${it.medicinalOrder.lastDayCount}"
            monthMedicine.text = "${it.medicinalOrder.currentMonthCount}"
        })

        // The header data is requested after both observers are registered, so its result is shown
        // by the observer above.
        viewModel.getWorkstationInfo()

    }
}
