/*
 * Lists waiting consultation orders with pull-to-refresh and load-more, and lets the user accept
 * one through a confirmation dialog. Refresh and load-more gestures call into the view model.
 * listData is rendered through loadListDataResult in the same way as the patient list. Tapping an
 * item's submit button asks for confirmation, sends consultationConfirm with the item's id, and
 * opens the chat only after the server replies with a ConsultationId.
 */
package com.evtalix.app.screens.myClinic

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.model.data.ConsultationId
import com.evtalix.app.model.data.OrderTask
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.myClinic.adapter.ConsultationWaitAdapter
import com.evtalix.app.screens.myClinic.viewmodel.ConsultationWaitViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * @Description 等待会诊
 */
class ConsultationWaitFragment :
    BaseRefreshFragment<ConsultationWaitViewModel, OrderTask>() {

    override val viewLoadType: ViewLoadType = ViewLoadType.ResumeLoad
    override fun initViewModel(): ConsultationWaitViewModel =
        ConsultationWaitViewModel()
    /**
     * Created lazily and shared by the click handling in initView and by the list observer in
     * initData.
     */
    val mAdapter: ConsultationWaitAdapter by lazy { ConsultationWaitAdapter() }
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
            // Without this registration the child click listener below never fires for the submit
            // button.
            addChildClickViewIds(R.id.btnSubmit)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.btnSubmit -> {
                        // consultationConfirm runs only from the dialog's positiveAction, so
                        // nothing is sent to the server until the user confirms.
                        this@ConsultationWaitFragment.showConfirmDialog(
                            "是否咨询该患者",
                            positiveAction = {
                                item.consultationId?.let {
                                    // If consultationId is null, confirming does nothing.
                                    // Otherwise the id is sent as a string, and only onSuccess is
                                    // overridden here, so navigation happens only on success.
                                    viewModel.consultationConfirm(it.toString(),object :ResponseObserver<ConsultationId>{
                                        override fun onSuccess(bean: ConsultationId) {
                                            // Opens the chat with the consultationId returned by
                                            // the server rather than the list item's id. For
                                            // example, a row with id 12 opens whatever
                                            // consultationId the response carries.
                                            ConsultationChatFragment.newInstance(
                                                nav(),bean.consultationId
                                            )
                                        }

                                    })
                                }
                            })

                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Bound to viewLifecycleOwner, so list updates are applied only while the fragment's view
        // exists.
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
