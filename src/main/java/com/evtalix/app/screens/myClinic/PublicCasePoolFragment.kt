package com.evtalix.app.screens.myClinic

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initCasePool
import com.evtalix.app.ext.initCasePoolTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.screens.myClinic.viewmodel.PublicCasePoolViewModel
import com.tamsiree.rxui.view.tablayout.TTabLayout

class PublicCasePoolFragment : BaseVmFragment<PublicCasePoolViewModel>() {
    companion object {
        fun newInstance(nav: NavController,chatType:Int? = 1) {
            val bundle = chatType?.let {
                Bundle().apply {
                    putInt("status", it)
                }
            }
            nav.navigateAction(R.id.action_to_publicCasePoolFragment,bundle)
        }
    }
    override fun initBundle(arg: Bundle?) {
        arg?.let {
            viewModel.chatType = arg.getInt("status")
        }
    }

    override fun initViewModel(): PublicCasePoolViewModel = PublicCasePoolViewModel()
    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack(
            "公共咨询池",requireView().findViewById(R.id.mainTitle),nav()
        )
        requireView().findViewById<TTabLayout>(R.id.topTabLayout).init(
            viewModel.getCurrentTab(),initCasePoolTab(),requireView().findViewById<ViewPager2>(R.id.viewPager).initCasePool(this)
        ){
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it,false)
        }
    }

    override fun onCreate(): Int = R.layout.layout_tablayout_viewpager
}
