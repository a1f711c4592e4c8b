package com.evtalix.app.screens.assistant.mydoctor

import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.screens.assistant.mydoctor.detail.DoctorDetailFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 我的医生：助理服务的医生列表
 */
class MyDoctorFragment : BaseRefreshFragment<MyDoctorViewModel, DoctorDetail>() {

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_MyDoctorFragment)
        }
    }

    val mAdapter by lazy { MyDoctorAdapter() }

    override fun initViewModel(): MyDoctorViewModel = MyDoctorViewModel()

    override fun initView() {
        initToolbar("我的医生")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // The detail is opened by the doctor's user id.
        mAdapter.setOnItemClickListener { _, _, position ->
            DoctorDetailFragment.newInstance(nav(), mAdapter.getItem(position).account.id)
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
    }
}
