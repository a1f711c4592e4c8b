/*
 * Shows the patient label list with pull-to-refresh, paged loading and swipe menus for renaming or
 * deleting a label. Button taps, swipes and menu choices call into LabelListViewModel, and list
 * results come back through listData, which loadListDataResult applies to the adapter, the refresh
 * layout and the recycler view. Each successful create, rename or delete fires actionSuccess, and
 * the screen answers by calling onLoadRetry instead of editing the adapter in place. Tapping a row
 * opens the patient list for that label, passing its id and name.
 */
package com.evtalix.app.screens.label

import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.ext.showInputDialog
import com.evtalix.app.model.data.PatientLabel
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.label.patient.LabelPatientListFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 标签列表页面
 */
class LabelListFragment : BaseRefreshFragment<LabelListViewModel, PatientLabel>() {
    override val viewLoadType = ViewLoadType.ResumeLoad

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_LabelListFragment)
        }

    }

    override fun initViewModel(): LabelListViewModel {
        return LabelListViewModel()
    }

    val mAdapter by lazy { LabelListAdapter() }

    override fun initView() {
        initToolbar("患者标签")
        // The shared bottom button is reused as "create label": its container is made visible
        // here, and the dialog caps input at 20 characters, the same limit used for renaming.
        requireView().findViewById<RoundButton>(R.id.btnBottom).apply {
            requireView().findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE
            text = "创建标签"
            setOnClickListener {
                showInputDialog("标签名称", maxLength = 20) {
                    viewModel.addPatientLabel(it)
                }
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init() {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).apply {
            // Both menu callbacks receive an adapter position; getItemOrNull means a position with
            // no item opens no dialog.
            initItemMenu(onDeleteListener = {
                mAdapter.getItemOrNull(it)?.apply {
                    showConfirmDialog("您是否确认删除该患者标签？", positiveAction = {
                        viewModel.deletePatientLabel(id)
                    })
                }
            }, onUpdateListener = {
                mAdapter.getItemOrNull(it)?.apply {
                    // The current name is prefilled so the user edits it rather than retyping it.
                    showInputDialog("标签名称", prefill = name, maxLength = 20) {
                        viewModel.updatePatientLabel(id, it)
                    }
                }
            })
        }
        // Paging is attached to the same recycler view that holds the swipe menus, and binding
        // mAdapter here ties later pages to this adapter.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).apply {
                LabelPatientListFragment.newInstance(nav(), labelId = id, title = name)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Observers use viewLifecycleOwner so they are dropped when the view is destroyed and not
        // added twice when it is recreated.
        viewModel.listData.observe(viewLifecycleOwner) { result ->
            loadListDataResult(result, mAdapter, requireView().findViewById(R.id.swipeRefresh), requireView().findViewById(R.id.swipeRecyclerView))
        }
        viewModel.actionSuccess.observe(viewLifecycleOwner) {
            onLoadRetry()
        }
    }
}
