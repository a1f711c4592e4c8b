/*
 * Shows the joined-teams screen: a toolbar whose back action pops the navigation stack, and a
 * section tab layout bound to the ViewPager2 that initJoinedTeam prepares for this fragment. Other
 * screens reach it through the companion's navigation action.
 */
package com.evtalix.app.screens.team.joined

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initJoinedTeam
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.tamsiree.rxui.view.tablayout.TSectionTabLayout

class JoinedTeamMainFragment :BaseVmFragment<JoinedTeamViewModel>(){

    companion object {
        /**
         * Takes nothing but the controller, so this screen is opened without a bundle.
         */
        fun  newInstance (nav: NavController){
            nav.navigateAction(
                R.id.action_to_JoinedTeamMainFragment
            )
        }
    }
    override fun initViewModel() = JoinedTeamViewModel()

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack("已加入的团队",
            requireView().findViewById<TextView>(R.id.mainTitle)){
            nav().navigateBack()
        }

        val sectionTabLayout = requireView().findViewById<TSectionTabLayout>(R.id.sectionTabLayout)
        val tabs  = arrayOf("个人工作站","咨询团队")
        sectionTabLayout.init(tabs, requireView().findViewById<ViewPager2>(R.id.viewPager).initJoinedTeam(this))
    }

    /**
     * Returns the layout that holds the toolbar, title, tab layout and pager that initView looks
     * up by id.
     */
    override fun onCreate(): Int {
        return R.layout.fragment_section_tablayout
    }
}
