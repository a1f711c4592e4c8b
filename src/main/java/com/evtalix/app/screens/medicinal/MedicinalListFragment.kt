/*
 * Shows a category column beside a paged medicinal list. The bundle flag "is_true" switches on
 * select mode, which adds a submit menu that publishes the checked items to
 * eventViewModel.medicinalEvent and goes back; otherwise tapping an item opens its detail screen.
 * When categories arrive, the observer picks the first one and calls onRefreshList, and the
 * listData result is handed to loadListDataResult. A category tap sets categoryId before
 * refreshing, so the next page request is filtered by it.
 */
package com.evtalix.app.screens.medicinal

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.toMedicinalFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class MedicinalListFragment :
        BaseVmFragment<MedicinalViewModel>() {

    /**
     * Lazy so that viewModel exists by the time the adapter is built.
     */
    private val categoryAdapter by lazy {
        MedicinalCategoryAdapter {
            viewModel.categoryId = it
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
            viewModel.refresh()
        }
    }

    /**
     * MedicinalAdapter copies isSelect when it is first accessed, so initBundle must have run
     * before then; changing isSelect later has no effect on it.
     */
    val mAdapter by lazy { MedicinalAdapter(viewModel.isSelect) }


    override fun initBundle(bundle: Bundle?) {
        bundle?.let {
            // A missing key reads as false, so the list opens in browse mode.
            viewModel.isSelect = it.getBoolean("is_true")
        }
    }

    override fun initViewModel(): MedicinalViewModel = MedicinalViewModel()

    override fun onCreate(): Int = R.layout.fragment_medicinal_list


    override fun initView() {
       requireView().findViewById<Toolbar>(R.id.toolbar).initBack("药品目录", requireView().findViewById(R.id.mainTitle),nav())
        if (viewModel.isSelect) {
            requireView().findViewById<Toolbar>(R.id.toolbar).apply {
                inflateMenu(R.menu.submit_menu)
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.item_submit -> {
                            //提交选择的数据
                            eventViewModel.medicinalEvent.value =
                                    mAdapter.selectedItems.map { it.value }
                            nav().navigateBack()
                        }
                    }
                    // Returns true for every menu item, so all clicks count as handled.
                    true
                }
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        requireView().findViewById<RecyclerView>(R.id.catalogList).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.catalogList).adapter = categoryAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // In select mode a tap does nothing; selection goes through the row checkbox instead.
            if (!viewModel.isSelect) {
                toMedicinalFragment(nav(), "药品详情", item.id)
            }
        }
    }

    override fun initData() {
        super.initData()

        viewModel.medicinalCategory.observe(viewLifecycleOwner) {
            // A null isOpen counts as closed. The first record is chosen here to match the
            // category adapter, which highlights position 0 by default.
            if (it.isOpen == true && it.records.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.catalogList).visibility = View.VISIBLE
                categoryAdapter.setList(it.records)
                viewModel.categoryId = it.records[0].id
            } else {
                requireView().findViewById<RecyclerView>(R.id.catalogList).visibility = View.GONE
            }
            // The list refreshes in both branches; when the categories are hidden, categoryId
            // keeps its earlier value, which is null on the first load.
            onRefreshList()
        }


        viewModel.listData.observe(
                viewLifecycleOwner,
                Observer {
                    loadListDataResult(
                            it,
                            mAdapter,
                            requireView().findViewById(R.id.swipeRefresh),
                            requireView().findViewById(R.id.swipeRecyclerView)
                    )
                }
        )
    }

    override fun onLoadRetry() {
        // A retry restarts from the category request, and its observer then triggers the list
        // refresh.
        viewModel.loadMedicinalCategory()
    }

    fun onRefreshList() {

        // Skips the call while the swipe indicator already shows a refresh in progress, so two
        // refreshes don't run at once.
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true

            viewModel.refresh()
        }

    }

    companion object {

        /**
         * Returns nothing; it navigates directly, passing the flag that initBundle reads back.
         */
        fun newInstance(
                nav: NavController,
                isSelect: Boolean = false
        ) {
            val bundle = Bundle().apply {
                putBoolean("is_true", isSelect)
            }
            nav.navigateAction(R.id.action_to_MedicinalListFragment, bundle)
        }
    }
}
