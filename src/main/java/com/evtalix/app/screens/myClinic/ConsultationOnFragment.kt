/*
 * Shows a paged list of consultations and wires the view model's paging to the views.
 * Swipe-to-refresh calls viewModel.refresh, and reaching the list end calls loadMore. Each
 * listData emission is applied to the adapter and both views by loadListDataResult. Tapping an
 * item's btnSubmit opens the consultation chat for that item's id.
 */
package com.evtalix.app.screens.myClinic

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.myClinic.adapter.ConsultationAdapter
import com.evtalix.app.screens.myClinic.viewmodel.ConsultationOnViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ConsultationOnFragment : BaseRefreshFragment<ConsultationOnViewModel,Consultation>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    override fun initViewModel(): ConsultationOnViewModel =
        ConsultationOnViewModel()


    val mAdapter by lazy { ConsultationAdapter() }


    override fun initView() {
        initToolbar()
        // view!! throws if initView runs before the fragment's view exists or after it is
        // destroyed.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // The child-click listener only fires for ids registered here, so a new clickable child
        // view must be added to this call.
        mAdapter.addChildClickViewIds(R.id.btnSubmit)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when(view.id){
                R.id.btnSubmit->{
                    nav().let {
                        // Passes the navigation handle and the tapped consultation's id to the
                        // chat screen's factory.
                        ConsultationChatFragment.newInstance(it,item.id)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed,
        // which keeps the view!! lookups inside it valid.
        viewModel.listData.observe(viewLifecycleOwner) { it ->

            loadListDataResult(
                it, mAdapter,
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }

    }
}
