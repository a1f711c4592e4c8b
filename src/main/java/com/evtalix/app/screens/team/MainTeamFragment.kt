/*
 * Builds the team screen: a toolbar whose join menu item navigates to JoinedTeamMainFragment, and
 * a two-tab section layout linked to a ViewPager2 set up by initMainTeam with this fragment. The
 * layout comes from onCreate.
 */
package com.evtalix.app.screens.team

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initMainTeam
import com.evtalix.app.ext.nav
import com.evtalix.app.screens.team.joined.JoinedTeamMainFragment
import com.tamsiree.rxui.view.tablayout.TSectionTabLayout

class MainTeamFragment : BaseVmFragment<MainTeamViewModel>() {

    override fun initViewModel(): MainTeamViewModel {
        return MainTeamViewModel()
    }

    override fun initView() {
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.init("我的团队", view!!.findViewById(R.id.mainTitle))
        // Back from a pushed page the view is the same one, its menu already inflated.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.main_team_menu)
        // Returns true for every menu item, including ids other than the join item, so each click
        // counts as handled.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_team_join -> {
                    JoinedTeamMainFragment.newInstance(nav())
                }
            }
            true
        }
        // The tab titles are paired with the pager returned by initMainTeam, so tab order follows
        // the pager's page order.
        view!!.findViewById<TSectionTabLayout>(R.id.sectionTabLayout).init(
            arrayOf("个人工作站", "咨询团队"),
            view!!.findViewById<ViewPager2>(R.id.viewPager).initMainTeam(this)
        )
    }

    override fun onCreate() = R.layout.fragment_section_tablayout
}
