/*
 * Lists care templates in pages, with pull-to-refresh and load-more both delegated to
 * RemindModelListViewModel. newInstance packs teamId and backFlg into a bundle, and initBundle
 * copies them into the view model. Each listData emission is passed to loadListDataResult together
 * with the adapter and both list views. Tapping an item uses backFlg to choose between two paths:
 * either it posts the item's message as a RemindMessageEvent and goes back, or it opens
 * RemindAddFragment with teamId and that message.
 */
package com.evtalix.app.screens.task.model

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.CareTemplate
import com.evtalix.app.model.event.RemindMessageEvent
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.task.remind.add.RemindAddFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RemindModelListFragment :
    BaseRefreshFragment<RemindModelListViewModel, CareTemplate>() {

    companion object {
        /**
         * When teamId is null, nothing is put under that key, so getString later yields null for
         * it.
         */
        fun newInstance(
            nav: NavController,
            teamId: String? = null,
            backFlg: Boolean,
        ) {
            val bundle = Bundle()
            teamId?.let { bundle.putString("teamId", it) }
            bundle.putBoolean("backFlg", backFlg)
            nav.navigateAction(
                R.id.action_to_RemindModelListFragment,
                bundle
            )
        }
    }

    override val viewLoadType = ViewLoadType.ResumeLoad

    override fun initBundle(arguments: Bundle?) {
        // With no arguments, the view model keeps its defaults: teamId is null and backFlg is
        // false.
        arguments ?: return
        viewModel.teamId = arguments.getString("teamId")
        viewModel.backFlg = arguments.getBoolean("backFlg", false)
    }

    override fun initViewModel(): RemindModelListViewModel = RemindModelListViewModel()

    /**
     * This one lazily created adapter is bound to the recycler view and is also the one handed to
     * loadListDataResult, so both act on the same list.
     */
    val mAdapter by lazy { RemindModelAdapter() }

    override fun initView() {
        initToolbar("关心模版")

        // 底部按钮区域
        val btnBottom = requireView().findViewById<RoundButton>(R.id.btnBottom)
        val viewBottom = requireView().findViewById<FrameLayout>(R.id.viewBottom)
        viewBottom.visibility = View.VISIBLE
        btnBottom.text = "创建关心模版"
        btnBottom.setOnClickListener {
            RemindModelAddFragment.newInstance(nav())
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            .initLoadMore(bindAdapter = mAdapter) {
                viewModel.loadMore()
            }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // When backFlg is true, the chosen template's message is posted on LiveEventBus for
            // the previous screen, and only then does this screen pop.
            if (viewModel.backFlg) {
                LiveEventBus.get(RemindMessageEvent::class.java)
                    .post(RemindMessageEvent(item.message))
                nav().navigateBack()
            } else {
                // Otherwise the reminder add screen opens with the template's message and whatever
                // teamId this list was given, which may be null.
                RemindAddFragment.newInstance(nav(), teamId = viewModel.teamId, message = item.message)
            }
        }

    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }
    }
}
