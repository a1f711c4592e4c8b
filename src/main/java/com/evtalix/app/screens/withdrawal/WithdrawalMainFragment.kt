/*
 * Builds the withdrawal screen from a shared tab-and-pager layout. The toolbar gets a back title
 * and a menu whose item opens the withdrawal apply page. A tab bar is tied to a view pager set up
 * by initWithdrawal, and selecting a tab jumps the pager to that index.
 */
package com.evtalix.app.screens.withdrawal

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initWithdrawal
import com.evtalix.app.ext.initWithdrawalTab
import com.evtalix.app.ext.nav
import com.evtalix.app.screens.withdrawal.apply.WithdrawalApplyFragment
import com.tamsiree.rxui.view.tablayout.TTabLayout

class WithdrawalMainFragment : BaseVmFragment<WithdrawalMainViewModel>() {
    override fun initViewModel(): WithdrawalMainViewModel = WithdrawalMainViewModel()

    override fun initView() {
        // Back from a pushed page, BaseFragment hands back the same view: its menu, tabs and pager are set.
        if (requireView().findViewById<ViewPager2>(R.id.viewPager).adapter != null) return
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initBack("提现", requireView().findViewById<TextView>(R.id.mainTitle), nav())
        toolbar.inflateMenu(R.menu.profit_exchange_menu)
        // Returning true marks every menu click as handled, even for ids the when does not match.
        toolbar.setOnMenuItemClickListener { menuItem -> // Handle item selection
            when (menuItem.itemId) {
                R.id.profit_exchange -> WithdrawalApplyFragment.newInstance(nav())
            }
            true
        }

        // initWithdrawal(this) configures the pager and returns it, so the tabs bind to the same
        // pager instance.
        requireView().findViewById<TTabLayout>(R.id.topTabLayout).init(
            tabs = initWithdrawalTab(),
            viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager).initWithdrawal(this)
        ) {
            // Passing false switches pages without the smooth-scroll animation.
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it, false)
        }
    }

    /**
     * The layout must contain toolbar, mainTitle, topTabLayout and viewPager, since initView looks
     * them up.
     */
    override fun onCreate(): Int = R.layout.layout_tablayout_viewpager

}
