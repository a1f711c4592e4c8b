/*
 * Paged list of one doctor's articles. The doctor id arrives in the bundle under "id" and is
 * stored on the view model. Pull-to-refresh and load-more call the view model, and its listData is
 * observed and applied to the adapter and both views. Tapping an item opens that article's detail
 * screen.
 */
package com.evtalix.app.screens.article

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.data.Article
import com.evtalix.app.screens.article.list.ArticleAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

open class AssistantArticleListFragment :
        BaseRefreshFragment<AssistantArticleListViewModel, Article>() {

    override fun initBundle(arguments: Bundle?) {
        super.initBundle(arguments)
        arguments?.apply {
            viewModel.doctorUserId = getString("id").toString()
            // Goes back when the id is blank, and also when there are no arguments at all.
            if (viewModel.doctorUserId.isBlank()) nav().navigateBack()
        } ?: nav().navigateBack()
    }

    override fun initViewModel(): AssistantArticleListViewModel {
        return AssistantArticleListViewModel()
    }

    override fun initView() {
        initToolbar("医生文章")

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
                .initLoadMore(bindAdapter = mAdapter) {
                    viewModel.loadMore()
                }
        mAdapter.apply {
            // Copies the account's assistant flag into the adapter before any rows are bound.
            isAssistant = AccountHelper.getInstance().isAssistant()

            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                // Opens the detail screen with the tapped article's id and no extra argument.
                toArticleDetailFragment(nav(), "文章详情", data.id, null)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed;
        // loadListDataResult updates the adapter and the refresh and recycler views.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(it, mAdapter,
                    requireView().findViewById(R.id.swipeRefresh),
                    requireView().findViewById(R.id.swipeRecyclerView),
                    null)
        })
    }

    /**
     * Created on first use in initView and shared by the item click handler and the list observer.
     */
    val mAdapter by lazy { ArticleAdapter() }

    companion object {
        fun newInstance(nav: NavController, doctorUserId: String) {
            val mBundle = Bundle().apply {
                putString("id", doctorUserId)
            }
            nav.navigateAction(R.id.action_to_assistantArticleListFragment, mBundle)
        }
    }
}
