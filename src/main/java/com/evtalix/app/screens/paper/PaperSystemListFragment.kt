/*
 * Shows a paged list of questionnaire templates, optionally scoped by a team id and a set of user
 * ids. Tapping a group row opens its sub-list, and tapping a template row opens its detail.
 * Arguments set through newInstance are copied onto the view model in initBundle, and both ids are
 * passed on to whichever screen a tap opens. Swipe refresh and load-more call the view model.
 * initData converts each loaded result before handing it to loadListDataResult with the shared
 * lazy adapter.
 */
package com.evtalix.app.screens.paper

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.PaperSystem
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.paper.adapter.PaperSystemAdapter
import com.evtalix.app.screens.paper.viewmodel.PaperSystemListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * @className com.evtalix.app.screens.paper.PaperSystemListFragment
 */
class PaperSystemListFragment :
    BaseRefreshFragment<PaperSystemListViewModel, PaperSystem>() {

    companion object {

        /**
         * Each argument is written only when it is non-null; ids is stored under the "userIds"
         * key, which initBundle reads back.
         */
        fun newInstance(
            teamId: String? = null,
            ids: String? = null
        ): PaperSystemListFragment {
            return PaperSystemListFragment().also {
                it.arguments = Bundle().apply {
                    teamId?.let { tid ->
                        putString("teamId", tid)
                    }
                    ids?.let { tid ->
                        putString("userIds", tid)
                    }
                }
            }
        }

    }

    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad

    /**
     * Only keys that are present overwrite the view model, so its own defaults for teamId and ids
     * stand when an argument was not passed.
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            it.getString("teamId")?.let { id ->
                viewModel.teamId = id
            }
            it.getString("userIds")?.let { id ->
                viewModel.ids = id
            }
        }
    }

    override fun initViewModel(): PaperSystemListViewModel = PaperSystemListViewModel()

    override fun initView() {
        initToolbar()
        requireView().apply {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
                this.init {
                    viewModel.refresh()
                }
            }
            findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).apply {
                this.initLoadMore(
                    bindAdapter = mAdapter
                ) {
                    viewModel.loadMore()
                }
            }
        }
        val paperAdapter = mAdapter
        paperAdapter.setOnItemClickListener { _, _, i ->
            val item = paperAdapter.getItem(i)
            // A row that is neither isMore() nor isItem() does nothing on tap.
            if (item.isMore()) {
                PaperSystemMoreFragment.newInstance(
                    nav(),
                    item.title,
                    item.id,
                    teamId = viewModel.teamId,
                    ids = viewModel.ids
                )
            } else if (item.isItem()) {
                // The detail title here is a fixed string, unlike the patient list, which uses the
                // patient's name.
                toPaperDetailFragment(
                    nav(),
                    title = "调查表详情",
                    targetId = item.id,
                    teamId = viewModel.teamId,
                    ids = viewModel.ids
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(
            viewLifecycleOwner,
        ) {
            // Every status field of the result is copied unchanged, so refresh, empty and has-more
            // handling follow the original load and only the list contents differ.
            requireView().apply {
                // The adapter shows templates, so the loaded list is converted first
                loadListDataResult(
                    ListDataResult(
                        it.isSuccess,
                        it.isRefresh,
                        it.isEmpty,
                        it.hasMore,
                        it.total,
                        viewModel.toPaperTempleList(it.list),
                        it.code,
                        it.message
                    ),
                    mAdapter,
                    findViewById(R.id.swipeRefresh),
                    findViewById(R.id.swipeRecyclerView)
                )
            }
        }
    }

    val mAdapter by lazy {
        PaperSystemAdapter()
    }
}
