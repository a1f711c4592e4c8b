/*
 * Hosts the plan screens as tabs over a ViewPager2, with a toolbar back button and a bottom button
 * that opens plan creation. Arguments arrive through newInstance, which navigates straight to this
 * screen, and initBundle copies them into PlanMainViewModel. initView then passes isChatSelect and
 * teamId into both the pager setup and the create action.
 */
package com.evtalix.app.screens.plan

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initPlanMain
import com.evtalix.app.ext.initPlanMainTab
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.toPlanCreateFragment
import com.evtalix.app.screens.plan.viewmodel.PlanMainViewModel
import com.tamsiree.rxui.view.tablayout.TTabLayout

class PlanMainFragment : BaseVmFragment<PlanMainViewModel>() {
    companion object {
        /**
         * Returns nothing; it builds the bundle and performs the navigation itself. Its keys must
         * match initBundle, and it sets no is_own key.
         */
        fun newInstance(
            nav: NavController,
            isChatSelect: Boolean = false,
            teamId: String? = null
        ) {
            val bundle = Bundle()
            bundle.run {
                putBoolean("is_chat", isChatSelect)
                teamId?.let {
                    putString("teamId", it)
                }
            }
            nav.navigateAction(R.id.action_to_planMainFragment, bundle)
        }
    }

    /**
     * A missing is_chat key reads as false. teamId is only assigned when it is present in the
     * bundle.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.run {
            viewModel.isChatSelect = getBoolean("is_chat")
            getString("teamId")?.let {
                viewModel.teamId = it
            }
        }
    }

    override fun initViewModel(): PlanMainViewModel {
        return PlanMainViewModel()
    }

    override fun initView() {
        requireView().run {
            findViewById<Toolbar>(R.id.toolbar).initBack(
                "随访计划",
                findViewById<TextView>(R.id.mainTitle), this@PlanMainFragment.nav()
            )
            // The pager is built with this fragment and the chat and team values before the tab
            // layout is bound to it. Selecting a tab jumps to that page without smooth scrolling.
            findViewById<TTabLayout>(R.id.topTabLayout).init(tabs =
            initPlanMainTab(), viewPager2 = findViewById<ViewPager2>(R.id.viewPager).initPlanMain(
                this@PlanMainFragment,
                viewModel.isChatSelect, viewModel.teamId
            ), onTabSelect = {
                requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it, false)
            })
            val btnBottom = findViewById<RoundButton>(R.id.btnBottom)
            // The bottom container is made visible here so the create button can be seen.
            findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE
            btnBottom.run {
                text = "创建随访计划"
                setOnClickListener {
                    // The current team id is forwarded, so a plan created from here is opened in
                    // the context of that team.
                    toPlanCreateFragment(this@PlanMainFragment.nav(), teamId = viewModel.teamId)
                }
            }
        }
    }


    /**
     * The layout returned here must contain every view id that initView looks up.
     */
    override fun onCreate(): Int {
        return R.layout.layout_tablayout_viewpager_bottom
    }

}
