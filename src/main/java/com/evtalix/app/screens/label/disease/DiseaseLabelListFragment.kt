/*
 * Shows a refreshable list of disease labels and lets the user tick them. The toolbar's submit
 * item posts the ticked items as a DiseaseLabelEvent on LiveEventBus and then navigates back.
 * Preselected keys arrive as a comma-joined string under the "data" argument. initBundle reads
 * that string and initView seeds it into the adapter's checked keys. Pull-to-refresh calls the
 * view model's refresh, and its listData feeds the adapter through loadListDataResult.
 */
package com.evtalix.app.screens.label.disease

import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.getFAG
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.DictBizList
import com.evtalix.app.model.event.DiseaseLabelEvent
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 疾病标签列表页面
 **/
class DiseaseLabelListFragment : BaseRefreshFragment<DiseaseLabelListViewModel, DictBizList.Children>() {

    var labels: String? = null

    val mAdapter: DiseaseLabelListAdapter by lazy { DiseaseLabelListAdapter() }

    companion object {
        /**
         * Navigates to this screen instead of returning a fragment. labels lists the dictKey
         * values to pre-check, so "3,7" checks the rows whose keys are 3 and 7.
         */
        fun newInstance(nav: NavController, labels: String = "") {
            nav.navigateAction(R.id.action_to_DiseaseLabelListFragment, Bundle().apply {
                putString("data", labels)
            })
        }
    }

    override fun initViewModel(): DiseaseLabelListViewModel = DiseaseLabelListViewModel()

    override fun initBundle(arguments: Bundle?) {
        // Keeps the raw argument string, which initView later splits into keys.
        arguments?.let { labels = it.getString("data").toString() }
    }

    override fun initView() {
        //toolbar右侧提交按钮初始化
        initToolbar("疾病标签")
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.submit_menu)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_submit -> checkedLabelList()
            }
            // Returning true marks every menu click as handled, including ids other than the
            // submit item.
            true
        }
        //初始化下拉刷新布局
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.init {
            viewModel.refresh()
        }
        //初始化RecyclerView
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)
        // Seeds the checked keys before any data arrives. convert compares each row's dictKey with
        // these split strings, so they must match the form the view model puts into dictKey.
        labels?.let { mAdapter.checkedPosition = it.split(",") as MutableList<String> }
        // This callback only logs the checked count against the list size and leaves the selection
        // unchanged.
        mAdapter.onChecked { position, checked, isAll ->
            mAdapter.apply {
                TLog.d(getFAG(), "已选择 $checkedCount/${data.size}")
            }
        }
        // A checkbox click flips that row's key in the adapter. Because convert reads state by
        // dictKey, the tick survives rebinding and refreshes.
        mAdapter.addChildClickViewIds(R.id.checkbox)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.checkbox) {
                val checked = !mAdapter.isChecked(item.dictKey)
                mAdapter.setChecked(item.dictKey, checked)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Views are looked up again on each emission because the observer can fire at any point
        // during the view's lifetime.
        viewModel.listData.observe(viewLifecycleOwner) {
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            loadListDataResult(it, mAdapter, swipeRefresh, swipeRecyclerView)
        }
    }

    private fun checkedLabelList() {
        val checkedDataList = mAdapter.getCheckedDataList()
        // With nothing checked, the screen only shows a warning and stays open.
        if (checkedDataList.isNullOrEmpty()) {
            RxToast.warning("请选择疾病标签")
            return
        }
        for (it in checkedDataList) {
            Log.d("测试", "DiseaseLabelEvent: ${it.dictValue}")
        }
        // Listeners receive a mutable copy of the checked items. The event is posted before
        // navigateBack, while this screen is still current.
        LiveEventBus.get(DiseaseLabelEvent::class.java)
            .post(DiseaseLabelEvent(checkedDataList.toMutableList()))
        nav().navigateBack()
    }

}
