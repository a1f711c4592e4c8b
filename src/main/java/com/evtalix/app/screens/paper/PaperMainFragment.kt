/*
 * Shows paper lists as tabs in a ViewPager2 under a back-enabled toolbar. newInstance navigates
 * here with the same argument keys that PaperListFragment reads. initBundle stores those values in
 * PaperMainViewModel. initView passes them to initPaper to build the pages, then links the tab
 * layout to the pager.
 */
package com.evtalix.app.screens.paper

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initPaper
import com.evtalix.app.ext.initPaperTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.screens.paper.viewmodel.PaperMainViewModel
import com.tamsiree.rxui.view.tablayout.TTabLayout

class PaperMainFragment : BaseVmFragment<PaperMainViewModel>() {

    companion object{
        /**
         * Navigates instead of returning a fragment; its bundle keys must match those read in
         * initBundle below.
         */
        fun newInstance(nav: NavController, isChatChoose: Boolean = false,isPlanSelect: Boolean = false, teamId: String? = null, ids: String?=null) {
            val bundle = Bundle()
            bundle.putBoolean("is_chat", isChatChoose)
            bundle.putBoolean("is_add", isPlanSelect)
            ids?.let {
                bundle.putString("userIds", it)
            }
            teamId?.let {
                bundle.putString("teamId", it)
            }
            nav.navigateAction(R.id.action_to_paperMainFragment, bundle)
        }
    }

    override fun onCreate() = R.layout.layout_tablayout_viewpager

    override fun initViewModel() = PaperMainViewModel()

    /**
     * Absent flags read as false, and absent strings leave the view model's teamId and ids
     * unchanged.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            viewModel.isChatSelect = it.getBoolean("is_chat")
            viewModel.isPlanItemAdd = it.getBoolean("is_add")
            it.getString("teamId")?.let { ids ->
                viewModel.teamId = ids
            }
            it.getString("userIds")?.let { ids ->
                viewModel.ids = ids
            }
        }
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack("调查表", mainTitle = requireView().findViewById<TextView>(R.id.mainTitle), nav = nav())

        val topTabLayout = requireView().findViewById<TTabLayout>(R.id.topTabLayout)
        val list = initPaperTab()
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Reads the flags and ids from the view model, so initBundle must already have filled
        // them; the order of arguments must match initPaper's parameters.
        val initPaper = viewPager.initPaper(
                this,
                viewModel.isChatSelect,
                viewModel.isPlanItemAdd,
                viewModel.teamId,
                viewModel.ids
        )
        // Selecting a tab jumps straight to that page, because smooth scrolling is turned off.
        topTabLayout.init(tabs = list, viewPager2 = initPaper, onTabSelect = {
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it, false)
        })
    }
}
