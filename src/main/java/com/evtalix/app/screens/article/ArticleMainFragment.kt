/*
 * Article hub screen with a back toolbar, a tab row bound to a ViewPager2 of article pages, and
 * two rows that open the article list and the material screens. newInstance packs the action type,
 * team id and user ids into a bundle and navigates here. initBundle copies these values into the
 * view model before initView reads them to pick the tabs and pages and to show or hide the top
 * row.
 */
package com.evtalix.app.screens.article

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initArticle
import com.evtalix.app.ext.initArticleTab
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.screens.article.list.ArticleListFragment
import com.evtalix.app.screens.article.material.MaterialMainFragment
import com.tamsiree.rxui.view.tablayout.TTabLayout

class ArticleMainFragment : BaseVmFragment<ArticleViewModel>() {

    /**
     * Reads the keys that newInstance writes. getInt gives 0 when "status" is absent, and teamId
     * and ids change only when their keys are present.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.apply {
            viewModel.actionType = getInt("status")
            getString("teamId")?.let { viewModel.teamId = it }
            getString("userIds")?.let { viewModel.ids = it }
        }
    }

    override fun initViewModel(): ArticleViewModel {
        return ArticleViewModel()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack("患教文章", requireView().findViewById(R.id.mainTitle), nav())
        val lineTop = requireView().findViewById<LinearLayout>(R.id.lineTop)
        // The top row, which holds the article and material entries, is visible only when the view
        // model reports the main action.
        lineTop.visibility = if (viewModel.isMainAction()) View.VISIBLE else View.GONE
        val mTabArray = initArticleTab(viewModel.isMainAction())

        val topTabLayout = requireView().findViewById<TTabLayout>(R.id.topTabLayout)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // initArticle builds the pages from teamId, actionType and ids. Choosing a tab jumps the
        // pager to that index without a scroll animation.
        topTabLayout.init(tabs = mTabArray, viewPager2 = viewPager.initArticle(this, viewModel.teamId, viewModel.actionType, viewModel.ids)) {
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(it, false)
        }
    }

    override fun initData() {
        super.initData()

        requireView().findViewById<LinearLayout>(R.id.articleLL).setOnClickListener {
            ArticleListFragment.newInstance(nav())
        }
        requireView().findViewById<LinearLayout>(R.id.myMaterialLL).setOnClickListener {
            MaterialMainFragment.newInstance(nav())
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_article_main
    }

    companion object {
        /**
         * Null teamId or ids are left out of the bundle, so the view model keeps its own values
         * for them.
         */
        fun newInstance(nav: NavController, actionType: Int, teamId: String? = null, ids: String? = null) {
            val mBundle = Bundle().apply {
                teamId?.let { putString("teamId", it) }
                ids?.let { putString("userIds", it) }
                putInt("status", actionType)
            }
            nav.navigateAction(R.id.action_to_articleMainFragment, mBundle)
        }
    }
}
