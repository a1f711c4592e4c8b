/*
 * Hosts a tabbed pager of patient-entry lists for one questionnaire described by a BeanJs. The
 * companion does not return an instance; it navigates straight to this screen with the BeanJs in a
 * bundle. initBundle must store that BeanJs before initView runs, because initView reads its
 * title, id and teamId to set up the toolbar, tabs and pager. When the BeanJs is missing, the
 * screen navigates back instead.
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
import com.evtalix.app.ext.initPaperPatient
import com.evtalix.app.ext.initPaperPatientTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.js.BeanJs
import com.evtalix.app.screens.paper.viewmodel.PaperPatientMainViewModel
import com.tamsiree.rxui.view.tablayout.TTabLayout

/**
 * @className com.evtalix.app.screens.paper.PaperPatientMainFragment
 */
class PaperPatientMainFragment :
    BaseVmFragment<PaperPatientMainViewModel>() {

    companion object {

        fun newInstance(nav: NavController, beanJs: BeanJs) {
            val bundle = Bundle()
            bundle.putParcelable("bean_js", beanJs)
            nav.navigateAction(R.id.action_to_paperPatientFragment, bundle)
        }

    }

    private lateinit var beanJs: BeanJs

    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            it.getParcelable<BeanJs>("bean_js")?.let { beanJs ->
                this.beanJs = beanJs
                // Leaves early, so the navigate-back below runs only when the arguments or the
                // parcelable are absent.
                return
            }
        }
        // Without the questionnaire data there is nothing to show
        nav().navigateBack()
    }

    override fun initViewModel(): PaperPatientMainViewModel = PaperPatientMainViewModel()

    override fun initView() {
        requireView().apply {
            findViewById<Toolbar>(R.id.toolbar).run {
                this.initBack(
                    beanJs.title ?: "调查表患者填写列表",
                    this@apply.findViewById<TextView>(R.id.mainTitle),
                    this@PaperPatientMainFragment.nav()
                )
            }
            // beanJs.id is asserted non-null, so a BeanJs without an id throws here; selecting a
            // tab jumps the pager to that index without smooth scrolling.
            findViewById<TTabLayout>(R.id.topTabLayout).run {
                this.init(
                    tabs = initPaperPatientTab(),
                    viewPager2 = this@apply.findViewById<ViewPager2>(R.id.viewPager).initPaperPatient(
                        this@PaperPatientMainFragment,
                        beanJs.id!!,
                        beanJs.teamId
                    ),
                    onTabSelect = {
                        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(
                            it, false
                        )
                    }
                )
            }
        }
    }

    /**
     * This layout supplies the toolbar, mainTitle, topTabLayout and viewPager views that initView
     * looks up.
     */
    override fun onCreate(): Int = R.layout.layout_tablayout_viewpager

}
