/*
 * Hosts a tabbed pager of plan patients for one plan, described by a BeanJs. newInstance returns
 * no fragment: it builds a bundle holding the parcelable bean and an optional team id, then
 * navigates to this destination. initBundle reads them back, storing teamId on the view model and
 * the bean in beanJs, or navigates back when the arguments or the bean are missing. initView then
 * reads beanJs for the toolbar title and for the pager pages, so it relies on initBundle having
 * set it.
 */
package com.evtalix.app.screens.plan

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initPlanPatient
import com.evtalix.app.ext.initPlanPatientTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.js.BeanJs
import com.evtalix.app.screens.plan.viewmodel.PlanPatientMainViewModel
import com.tamsiree.rxui.view.tablayout.TTabLayout

class PlanPatientMainFragment : BaseVmFragment<PlanPatientMainViewModel>() {

    private lateinit var beanJs: BeanJs

    companion object {
        fun newInstance(nav: NavController, beanJs: BeanJs, teamId: String? = null) {
            val bundle = Bundle()
            bundle.apply {
                putParcelable("bean_js", beanJs)
                teamId?.let {
                    putString("teamId", teamId)
                }
            }
            nav.navigateAction(R.id.action_to_PlanPatientMainFragment, bundle)
        }
    }

    override fun initBundle(arguments: Bundle?) {
        if (arguments != null) {
            viewModel.teamId = arguments.getString("teamId")
            val bean = arguments.getParcelable<BeanJs>("bean_js")
            if (bean != null) {
                beanJs = bean
            } else {
                nav().navigateBack()
            }
        } else {
            nav().navigateBack()
        }
    }

    override fun initViewModel(): PlanPatientMainViewModel {
        return PlanPatientMainViewModel()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initBack(
                beanJs.title ?: "随访计划患者完成首页",
                mainTitle = requireView().findViewById<TextView>(R.id.mainTitle),
                nav = nav()
            )

        val titleList = initPlanPatientTab()

        requireView().findViewById<TTabLayout>(R.id.topTabLayout)
            .init(
                tabs = titleList,
                viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager).initPlanPatient(this, beanJs.planId!!, beanJs.teamId)
            ) {
                // Choosing a tab jumps straight to its page with no scroll animation.
                requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it, false)
            }
    }

    /**
     * Supplies the shared tab-and-pager layout that the toolbar, tab layout and pager lookups
     * above all expect.
     */
    override fun onCreate(): Int = R.layout.layout_tablayout_viewpager

}
