package com.evtalix.app.screens.myClinic

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.casePoolTotalNumber
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initClinic
import com.evtalix.app.ext.initClinicTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.api.TabEntity
import com.evtalix.app.screens.myClinic.viewmodel.MineClinicViewModel
import com.evtalix.app.tencent.state.ChatUnreadNumber
import com.tamsiree.rxui.view.tablayout.TTabLayout
import com.tamsiree.rxui.view.tablayout.listener.TabLayoutModel

class MineClinicFragment:BaseVmFragment<MineClinicViewModel>() {
   var tabs = arrayListOf<TabLayoutModel>()

    override fun initViewModel(): MineClinicViewModel = MineClinicViewModel()

    override fun initView() {
        tabs = initClinicTab()
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack("我的诊室",requireView().findViewById(R.id.mainTitle),nav())
        requireView().findViewById<TTabLayout>(R.id.topTabLayout).init(tabs = tabs,viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager).initClinic(this)){
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it,false)
            viewModel.loadData()
        }
        requireView().findViewById<RoundButton>(R.id.goToSeeADoctorBtn).setOnClickListener {
             PublicCasePoolFragment.newInstance(nav())
        }

        // The second tab shows a red dot while there are waiting items
        viewModel.waitCount.observe(viewLifecycleOwner){
            val str = tabs[1].tabTitle
            str?.let {s->
                if(it>0){
                    tabs[1]= TabEntity(s,R.mipmap.red_icon,R.mipmap.red_icon)
                }else{
                    tabs[1] = TabEntity(s,R.mipmap.null_icon,R.mipmap.null_icon)
                }
                requireView().findViewById<TTabLayout>(R.id.topTabLayout).tabData = tabs
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadData()
        requireView().findViewById<TextView>(R.id.totalNum).casePoolTotalNumber(
                appChatViewModel.getDoctorConversationOrderUnreadNumber()
        )
        appChatViewModel.unreadNumberData.observeInFragment(this) {
            when (it) {
                is ChatUnreadNumber.DoctorConversationOrder -> {
                    requireView().findViewById<TextView>(R.id.totalNum).casePoolTotalNumber(
                            it.unread
                    )
                }
                else -> Unit
            }
        }
    }

    override fun onCreate(): Int = R.layout.fragment_mine_clinic

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_mineClinicFragment)
        }
    }
}
