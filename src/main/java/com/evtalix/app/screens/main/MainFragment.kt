package com.evtalix.app.screens.main

import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initMain
import com.evtalix.app.ext.initMainTab
import com.evtalix.app.model.event.MainBottomTabEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tamsiree.rxui.view.tablayout.TTabLayout

/**
 * 医生端首页：底部五个标签页
 */
class MainFragment : BaseVmFragment<MainFmViewModel>() {

    override fun initViewModel(): MainFmViewModel = MainFmViewModel()

    override fun onCreate(): Int = R.layout.fragment_main

    override fun initView() {
        val mainBottomTab = requireView().findViewById<TTabLayout>(R.id.mainBottomTab)
        val mainViewpager = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        // Back from a pushed page, BaseFragment hands back the same view: the pager keeps its pages and tab.
        if (mainViewpager.adapter == null) {
            mainBottomTab.init(tabs = initMainTab(), viewPager2 = mainViewpager.initMain(this))
        }
        // Flutter pages and other screens switch the tab by posting MainBottomTabEvent.
        LiveEventBus.get(MainBottomTabEvent::class.java).observe(viewLifecycleOwner) {
            mainBottomTab.currentTab = it.positionTab
            mainViewpager.setCurrentItem(it.positionTab, false)
        }
    }
}
