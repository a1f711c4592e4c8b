/*
 * Builds the exchange screen: a toolbar with a back button and a menu item that opens the apply
 * page, and a tab layout linked to a ViewPager2. The pages come from initScoreExchange and the
 * tabs from initScoreExchangeTab. Clicking a tab moves the pager to the same index. The screen is
 * set up only once for each view, because a view handed back already has its menu, tabs and pager.
 */
package com.evtalix.app.screens.score.exchange

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initScoreExchange
import com.evtalix.app.ext.initScoreExchangeTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.screens.score.exchange.apply.ScoreExchangeApplyFragment
import com.tamsiree.rxui.view.tablayout.TTabLayout

class ScoreExchangeMainFragment : BaseVmFragment<ScoreExchangeViewModel>() {
    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_ScoreExchangeMainFragment)
        }
    }

    override fun initViewModel(): ScoreExchangeViewModel {
        return ScoreExchangeViewModel()
    }

    override fun onCreate() = R.layout.layout_tablayout_viewpager

    override fun initView() {
        // Back from a pushed page, BaseFragment hands back the same view: its menu, tabs and pager are set.
        if (requireView().findViewById<ViewPager2>(R.id.viewPager).adapter != null) return
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initBack("积分兑换", requireView().findViewById<TextView>(R.id.mainTitle), nav())

        toolbar.inflateMenu(R.menu.point_exchange_menu)
        // It returns true for every click, so items other than point_exchange are also treated as
        // handled.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.point_exchange) {
                ScoreExchangeApplyFragment.newInstance(nav())
            }
            true
        }

        val topTabLayout = requireView().findViewById<TTabLayout>(R.id.topTabLayout)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // The clicked tab's index is used as the page index, so the tab order must match the page
        // order.
        topTabLayout.init(tabs = initScoreExchangeTab(), viewPager2 = viewPager.initScoreExchange(this)) {
            // The false argument switches pages without smooth scrolling.
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it, false)
        }
    }
}
