/*
 * Shows the follow-package screen: a toolbar with a back button and title, above a tab strip bound
 * to a ViewPager2. The layout from onCreate must contain the toolbar, mainTitle, topTabLayout and
 * viewPager ids that initView looks up through requireView. initView can therefore run only once
 * the view exists. The pager is built by initFollowPackage with this fragment as host, then given
 * to the tab layout together with the tab list.
 */
package com.evtalix.app.screens.followPackage.main

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initFollowPackage
import com.evtalix.app.ext.initFollowPackageTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.tamsiree.rxui.view.tablayout.TTabLayout

class FollowPackageMainFragment : BaseVmFragment<FollowPackageMainViewModel>() {

    override fun onCreate(): Int = R.layout.layout_tablayout_viewpager


    override fun initViewModel(): FollowPackageMainViewModel = FollowPackageMainViewModel()


    override fun initView() {
        // 返回键
        requireView().findViewById<Toolbar>(
            R.id.toolbar
        ).initBack(
            titleStr = "我的随访包",
            mainTitle = requireView().findViewById(
                R.id.mainTitle
            ),
            nav = nav()
        )

        // Selecting a tab jumps the pager straight to that tab's index, because false turns off
        // smooth scrolling. The callback looks the pager up again by id each time a tab is
        // selected.
        requireView().findViewById<TTabLayout>(
            R.id.topTabLayout
        ).init(
            tabs = initFollowPackageTab(),
            viewPager2 = requireView().findViewById<ViewPager2>(
                R.id.viewPager
            ).initFollowPackage(
                this
            ),
            onTabSelect = {
                requireView().findViewById<ViewPager2>(
                    R.id.viewPager
                ).setCurrentItem(
                    it, false
                )

            }
        )
    }

    companion object {
        /**
         * Despite its name, this creates no fragment: it only fires the navigation action whose
         * destination is this fragment, and it returns nothing.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(
                R.id.action_to_FollowPackageMainFragment
            )
        }
    }
}
