/*
 * Shows a paged list of consultation patients with pull-to-refresh, load-more and a search box in
 * the list header, and opens a consultation chat when an item's submit button is tapped. Refresh
 * and load-more gestures call into the view model. Its listData LiveData is observed in initData
 * and passed through loadListDataResult to update the adapter and both refresh views. The search
 * header writes the entered text to viewModel.searchStr and then calls onLoadRetry.
 */
package com.evtalix.app.screens.myClinic

import androidx.appcompat.widget.AppCompatEditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.search
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.model.data.PatientConsultation
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.myClinic.adapter.ConsultationPatientAdapter
import com.evtalix.app.screens.myClinic.viewmodel.ConsultationPatientViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * @Description 会诊患者
 */
class ConsultationPatientFragment :
    BaseRefreshFragment<ConsultationPatientViewModel, PatientConsultation>() {

    override val viewLoadType: ViewLoadType = ViewLoadType.ResumeLoad
    override fun initViewModel(): ConsultationPatientViewModel =
        ConsultationPatientViewModel()
    /**
     * Created lazily on first use, so initView and initData share this one adapter instance for
     * the life of the fragment.
     */
    val mAdapter:ConsultationPatientAdapter by lazy { ConsultationPatientAdapter() }

    override fun initView() {
        initToolbar()
        //区块一初始化-------------------------
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        mAdapter.run {
            // Child click callbacks below are delivered only for view ids registered here, so only
            // btnSubmit taps reach the listener.
            addChildClickViewIds(R.id.btnSubmit)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.btnSubmit -> {
                       // The chat is keyed by the nested consultation id of the tapped row and is
                       // passed false as a third argument, unlike the call from the waiting list.
                       ConsultationChatFragment.newInstance(nav(),
                            item.consultation.id, false)
                    }
                }
            }
        }
        mAdapter.addHeadView(R.layout.layout_user_search, requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
            .findViewById<AppCompatEditText>(com.doctor.stone.R.id.searchEdit).search {
                // searchStr must be set before onLoadRetry so that the reload it triggers queries
                // with the new text.
                viewModel.searchStr = it
                onLoadRetry()
            }

    }

    override fun initData() {
        super.initData()
        // Bound to viewLifecycleOwner, so emissions arrive only while the view exists and
        // requireView lookups inside can succeed.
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
