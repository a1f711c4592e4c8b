/*
 * Lists prescription templates page by page, with pull-to-refresh and load-more, and serves two
 * purposes set by backFlg. When backFlg is true, a tapped template is posted on LiveEventBus as a
 * PrescriptionTemplateEvent and the screen closes; otherwise a tap opens the add screen. The
 * bottom button always opens the add screen, and the view model's listData drives the adapter and
 * both refresh views.
 */
package com.evtalix.app.screens.prescriptionTemplate

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import com.evtalix.app.model.data.PrescriptionTemplate
import com.evtalix.app.model.event.PrescriptionTemplateEvent
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PrescriptionTemplateListFragment : BaseRefreshFragment<PrescriptionTemplateListViewModel, PrescriptionTemplate>() {

    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy { PrescriptionTemplateAdapter() }

    /**
     * A missing bundle leaves backFlg at its default false, and a bundle without the key also
     * reads false from getBoolean.
     */
    override fun initBundle(bundle: Bundle?) {
        bundle?.run {
            viewModel.backFlg = bundle.getBoolean("backFlg")
        }
    }

    override fun initViewModel(): PrescriptionTemplateListViewModel {
        return PrescriptionTemplateListViewModel()
    }

    companion object {
        fun newInstance(nav: NavController, backFlg: Boolean) {
            val bundle = Bundle()
            bundle.putBoolean("backFlg", backFlg)
            nav.navigateAction(R.id.action_to_PrescriptionTemplateListFragment, bundle)
        }
    }

    override fun initView() {
        initToolbar("咨询/医嘱模版")

        //初始化
        requireView().findViewById<RoundButton>(R.id.btnBottom).run {
            requireView().findViewById<FrameLayout>(R.id.viewBottom).visibility = View.VISIBLE
            this.text = "创建模版"
            this.setOnClickListener {
                PrescriptionTemplateAddFragment.newInstance(nav())
            }
        }
        // Swiping down calls refresh and reaching the end of the list calls loadMore; both results
        // arrive through listData in initData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }

        // The event carries only remark and diagnosisResults, not the title, and navigateBack runs
        // right after the post.
        mAdapter.setOnItemClickListener { _, _, position ->
            val pt=mAdapter.getItem(position)
            if(viewModel.backFlg){
                LiveEventBus
                    .get(PrescriptionTemplateEvent::class.java)
                    .post(PrescriptionTemplateEvent(pt.remark,pt.diagnosisResults))
                nav().navigateBack()
            }else{
                PrescriptionTemplateAddFragment.newInstance(nav())
            }
        }
    }

    override fun initData() {
        super.initData()
        // Each listData value, whether first page or later page, goes to loadListDataResult
        // together with the adapter and both refresh views.
        viewModel.listData.observe(viewLifecycleOwner, {
            loadListDataResult(it, mAdapter, requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
        })

    }


}
