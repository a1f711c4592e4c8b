package com.evtalix.app.screens.assistant

import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initAssistantMain
import com.evtalix.app.ext.initAssistantMainTab
import com.tamsiree.rxui.view.tablayout.TTabLayout

/**
 * 医助端首页：底部四个标签页
 */
class AssistantMainFragment : BaseVmFragment<AssistantMainFmViewModel>() {

    override fun initViewModel(): AssistantMainFmViewModel = AssistantMainFmViewModel()

    override fun onCreate(): Int = R.layout.fragment_assistant_main

    override fun initView() {
        val mainViewpager = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        // Back from a pushed page, BaseFragment hands back the same view: the pager keeps its pages.
        if (mainViewpager.adapter != null) return
        requireView().findViewById<TTabLayout>(R.id.mainBottomTab).init(
            tabs = initAssistantMainTab(),
            viewPager2 = mainViewpager.initAssistantMain(this)
        )
    }
}
