/*
 * Shows a paged, pull-to-refresh list of CommonWord items from CommonWordsViewModel and lets the
 * user pick one and send its content to chat as a ChatMessageSendEvent on LiveEventBus before
 * going back. Swipe menu actions delete an item after a confirm dialog or open
 * CommonWordDetailFragment to edit it, and the toolbar menu opens the same screen with no id to
 * create one. initView wires the views and listeners, and initData observes listData to fill the
 * adapter and commonWordSuccess to reload after a change. Which item is picked is kept in each
 * item's chooseFlg field, not in the fragment.
 */
package com.evtalix.app.screens.commonWords

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.CommonWord
import com.evtalix.app.model.event.ChatMessageSendEvent
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 常用语
 */
class CommonWordListFragment :
    BaseRefreshFragment<CommonWordsViewModel, CommonWord>() {

    companion object {
        /**
         * Moves to this screen through the nav graph action and returns nothing, so callers never
         * get a fragment instance.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_CommonWordListFragment)
        }
    }

    override val viewLoadType = ViewLoadType.ResumeLoad

    /**
     * Lazy, so the click handlers, swipe menu, load-more binding and listData observer all share
     * one adapter.
     */
    val mAdapter: CommonWordAdapter by lazy { CommonWordAdapter() }

    override fun initViewModel() = CommonWordsViewModel()

    override fun initView() {
        initToolbar("常用语")
        // Every view is looked up with requireView(), so initView must run only after the
        // fragment's view exists.
        val toolBarLayout = this.requireView().findViewById<Toolbar>(R.id.toolbar)
        toolBarLayout.initBack(
            titleStr = "常用语",
            mainTitle = this.requireView().findViewById(R.id.mainTitle),
            nav()
        )
        // the page keeps its view when it comes back
        toolBarLayout.menu.clear()
        toolBarLayout.inflateMenu(R.menu.add_menu)
        // Only add_menu is inflated, so any menu tap opens the detail screen without an id, which
        // is the create path; returning true consumes the click.
        toolBarLayout.setOnMenuItemClickListener {
            CommonWordDetailFragment.newInstance(
                nav()
            )
            true
        }

        val bottomButton = this.requireView().findViewById<RoundButton>(R.id.btnBottom)
        val viewBottom = this.requireView().findViewById<FrameLayout>(R.id.viewBottom)
        viewBottom.visibility = View.VISIBLE
        bottomButton.text = "确认发送"

        bottomButton.setOnClickListener {
            var isChoose = false
            // The range 0..itemCount - 1 is empty when the list has no items, for example 0..-1,
            // so no event is posted and the toast below is shown.
            for (i in 0..mAdapter.itemCount - 1) {
                if (mAdapter.getItem(i).chooseFlg == true) {
                    val item = mAdapter.getItem(i)
                    // Type 3 tags the event for the chat screen, and only the item's content is
                    // sent, not its id.
                    LiveEventBus.get(ChatMessageSendEvent::class.java)
                        .post(
                            ChatMessageSendEvent(
                                type = 3,
                                content = item.content
                            )
                        )
                    isChoose = true
                    nav().navigateBack()
                }
            }
            if (!isChoose) {
                RxToast.showToast("请选择你要发送的常用语")
            }
        }


        val swipeRefreshLayout =
            this.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // A pull gesture asks the view model for a fresh first page.
        swipeRefreshLayout.init {
            viewModel.refresh()
        }

        val swipeRecyclerView =
            this.requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initItemMenu(onDeleteListener = {
            mAdapter.getItemOrNull(it)?.let {
                showConfirmDialog("您是否确认删除该常用语？", positiveAction = {
                    viewModel.delCommonWords(it.id)
                })
            }
        }, onUpdateListener = {
            mAdapter.getItemOrNull(it)?.let {
                // Passes the current id and content so the detail screen can edit this item.
                CommonWordDetailFragment.newInstance(
                    nav(),
                    id = it.id,
                    it.content
                )
            }
        })

        swipeRecyclerView.initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

        // Single choice: every chosen row is cleared and redrawn, then the tapped row is marked.
        // If row 1 is chosen and row 3 is tapped, row 1 is cleared and row 3 is set, and only
        // those two rows are notified.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0..mAdapter.itemCount - 1) {
                if (mAdapter.getItem(i).chooseFlg == true) {
                    mAdapter.getItem(i).chooseFlg = false
                    mAdapter.notifyItemChanged(i)
                }
            }
            mAdapter.getItem(position).chooseFlg = true
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            listData.observe(
                viewLifecycleOwner,
                Observer {
                    // Hands each list result, together with the adapter and both views, to
                    // loadListDataResult to update the rows and the refresh and load-more states.
                    loadListDataResult(
                        it,
                        mAdapter,
                        this@CommonWordListFragment.requireView()
                            .findViewById<SwipeRefreshLayout>(
                                R.id.swipeRefresh
                            ),
                        this@CommonWordListFragment.requireView()
                            .findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
                    )
                }
            )

            // Any successful delete, edit or create sets commonWordSuccess, and onLoadRetry then
            // reloads the list; observing with viewLifecycleOwner ties this to the view's
            // lifetime.
            commonWordSuccess.observe(viewLifecycleOwner, Observer {
                onLoadRetry()
            })

        }
    }
}
