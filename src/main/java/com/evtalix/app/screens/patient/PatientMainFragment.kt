package com.evtalix.app.screens.patient

import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer

import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.initPatientMainTab
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.search
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.followPackage.main.FollowPackageMainFragment
import com.evtalix.app.screens.followUp.FollowUpMainFragment
import com.evtalix.app.screens.groupsend.GroupSendListFragment
import com.evtalix.app.screens.label.LabelListFragment
import com.evtalix.app.screens.patient.detail.PatientDetailFragment
import com.evtalix.app.tencent.state.ChatUnreadNumber
import com.tamsiree.rxui.view.tablayout.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.fragment_main_patient.*

class PatientMainFragment : BaseRefreshFragment<PatientViewModel, PatientDetail>() {
    override val viewLoadType: ViewLoadType.AllLoad = ViewLoadType.AllLoad

    override fun initViewModel() = PatientViewModel()

    override fun onCreate(): Int = R.layout.fragment_main_patient
    val mAdapter: PatientMainAdapter by lazy { PatientMainAdapter() }

    lateinit var numberText :TextView
    override fun initView() {
        initToolbar(toolbarTitle = "患者·随访",isBack = false)
        tabLayoutTop.setTabData(initPatientMainTab())
        // Reselecting the current tab also navigates, so tapping it again still opens its screen.
        tabLayoutTop.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                initTabClick(position)
            }
            override fun onTabReselect(position: Int) {
                initTabClick(position)
            }
        })
        swipeRefresh.init { viewModel.refresh() }
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)
        // Opens the detail screen for the tapped row's userId.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            PatientDetailFragment.newInstance(nav(),mAdapter.getItem(position).userId)
        }

        // numberText is lateinit and only assigned from this header; the listData observer writes
        // to it, so the header must exist before data arrives.
        val headView =mAdapter.addHeadView(R.layout.item_header_main_patient, swipeRecyclerView)
        numberText =headView.findViewById(R.id.numberText)
        val searchEdit =headView.findViewById<AppCompatEditText>(R.id.searchEdit)
        // Each search stores the text on the view model and reloads the list through onLoadRetry.
        searchEdit.search(
            onSearch = {
                viewModel.searchStr =it
                onLoadRetry()
            }
        )

    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // Shows the total reported with the result, not the number of rows loaded.
            numberText.text ="${it.total}"

            //设置数量
            val size = it.list.map { item -> item.getUnreadTotal() }.fold(0){ acc, value -> acc + value }
            appChatViewModel.unreadNumberData.value = ChatUnreadNumber.DoctorFollowUpPatient(size)
            loadListDataResult(it, mAdapter,swipeRefresh,swipeRecyclerView)
        })
    }


    private fun initTabClick(it: Int) {
        // Positions follow the tab order from initPatientMainTab(); any other position does
        // nothing.
        when (it) {
            0 -> FollowUpMainFragment.newInstance(nav())
            1 -> GroupSendListFragment.newInstance(nav())
            2 -> LabelListFragment.newInstance(nav())
            3 -> FollowPackageMainFragment.newInstance(nav())
        }
    }


}
