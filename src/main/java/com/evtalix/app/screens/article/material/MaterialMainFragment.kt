/*
 * Hosts the material screen, which has a toolbar with a back title and an add menu, plus a tab
 * strip bound to a ViewPager2 whose pages come from initArticleMaterial. initView installs the
 * toolbar as the activity's support action bar, and onDestroy undoes that. The add menu item opens
 * the material add screen through the navigation controller.
 */
package com.evtalix.app.screens.article.material

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initArticleMaterial
import com.evtalix.app.ext.initArticleMaterialTab
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.screens.article.ArticleViewModel
import com.evtalix.app.screens.article.material.add.MaterialAddFragment
import com.tamsiree.rxui.view.tablayout.TTabLayout

class MaterialMainFragment : BaseVmFragment<ArticleViewModel>() {
    companion object {
        /**
         * Navigates instead of returning a fragment, using the NavController that the caller
         * passes in.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_articleMaterialFragment)
        }
    }

    override fun onCreate() = R.layout.layout_tablayout_viewpager

    override fun initViewModel() = ArticleViewModel()

    override fun initView() {
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        toolbar.initBack(
            "我的素材",
            requireView().findViewById<TextView>(R.id.mainTitle),
            nav()
        )

        val tabLayout = requireView().findViewById<TTabLayout>(R.id.topTabLayout)
        val tabList = initArticleMaterialTab()
        val tabViewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

        // Tapping tab N jumps the pager straight to page N without the scroll animation.
        tabLayout.init(
            tabs = tabList,
            viewPager2 = tabViewPager.initArticleMaterial(this)
        ) { it ->
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(
                it,
                false
            )
        }
    }

    /**
     * Detaches this fragment's toolbar from the activity so that a later screen does not inherit
     * it.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.article_material_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After navigating, the call still falls through to the super result returned below.
            R.id.article_material_add -> {
                MaterialAddFragment.newInstance(nav())
            }

        }


        return super.onOptionsItemSelected(item)

    }
}
