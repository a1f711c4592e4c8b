package com.evtalix.app.screens.myClinic

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.model.data.ConsultationGuide
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.myClinic.adapter.CasePoolAdapter
import com.evtalix.app.screens.myClinic.viewmodel.PublicCasePoolListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PublicCasePoolListFragment : BaseRefreshFragment<PublicCasePoolListViewModel, ConsultationGuide>() {
    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad
    val mAdapter by lazy { CasePoolAdapter() }
    override fun initViewModel(): PublicCasePoolListViewModel = PublicCasePoolListViewModel()
    override fun initBundle(arg: Bundle?) {
        super.initBundle(arg)
        arg?.let { viewModel.type = arg.getInt("id") }
    }

    override fun initView() {
        initToolbar()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)
        mAdapter.run {
            addChildClickViewIds(R.id.btnSubmit)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.btnSubmit -> {
                        this@PublicCasePoolListFragment.showConfirmDialog(
                            "是否咨询该患者",
                            positiveAction = {
                                viewModel.consultationConfirm(item.id)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) { result ->
            loadListDataResult(
                result,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
        val staleId = viewModel.consultationId.value
        var skipStale = staleId != null
        viewModel.consultationId.observe(viewLifecycleOwner) {
            if (skipStale) {
                skipStale = false
                if (it == staleId) return@observe
            }
            appChatViewModel.getDoctorConversationOrder()
            ConsultationChatFragment.newInstance(nav(),it)
        }

    }

    companion object {
        fun newInstance(type: Int?): PublicCasePoolListFragment {
            val fragment = PublicCasePoolListFragment()
            val args = Bundle()
            type?.let{ args.putInt("id",it)}
            fragment.arguments = args
            return fragment
        }
    }
}
