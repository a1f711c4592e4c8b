/*
 * Shows the follow-up center screen: a paged, pull-to-refresh list of patient questionnaires under
 * a header with four shortcut tabs and, when a team was passed in, the team name, a patient count
 * and a paper-list link. The fragment reads the optional team from its arguments into
 * FollowUpViewModel. It wires refresh and load-more to the view model and renders whatever
 * listData and patientNumber emit. Tapping a row, a tab or a header entry navigates through nav().
 */
package com.evtalix.app.screens.followUp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.getFAG
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initFollowUpMainTab
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.ext.ToArticleMainType
import com.evtalix.app.model.data.PatientPaper
import com.evtalix.app.model.data.Team
import com.evtalix.app.screens.article.ArticleMainFragment
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.patient.list.PatientListFragment
import com.evtalix.app.screens.patient.paper.PatientPaperListFragment
import com.evtalix.app.screens.paper.PaperMainFragment
import com.evtalix.app.screens.plan.PlanMainFragment
import com.evtalix.app.screens.task.TaskMainFragment
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxui.view.tablayout.TTabLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 在线随诊
 */
class FollowUpMainFragment : BaseRefreshFragment<FollowUpViewModel, PatientPaper>() {
    override val viewLoadType = ViewLoadType.ResumeLoad

    /**
     * Assigned from the header view in initView. The patientNumber observer in initData writes to
     * it, so initView must have run before that observer fires, or the lateinit access throws.
     */
    private lateinit var tvPatientNumber: TextView

    /**
     * 分页数据适配器
     */
    val mAdapter: PatientPaperAdapter by lazy { PatientPaperAdapter() }

    /**
     * Copies the Parcelable stored under the "team" key, the key newInstance writes, into the view
     * model. With no bundle or a null team, viewModel.team stays null, and the list loads without
     * a team id and without the team header rows.
     */
    override fun initBundle(bundle: Bundle?) {
        bundle?.let {
            bundle.getParcelable<Team?>("team")?.let {
                viewModel.team = it
                TLog.d(bundle.getFAG(), "团队数据:$it")
            }
        }
    }

    override fun initViewModel(): FollowUpViewModel = FollowUpViewModel()


    override fun initView() {
        initToolbar("随访中心")
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

        //刷新加载数据
        swipeRefreshLayout.init {
            viewModel.refresh()
        }

        //初始化加载更多数据
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter, isAddItemDecoration = false) {
            viewModel.loadMore()
        }

        //item点击事件
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val patientPaper = mAdapter.getItem(position)
            // Opens the tapped questionnaire's detail. Without a team, the team id falls back to
            // an empty string rather than null.
            toPaperDetailFragment(
                nav(),
                title = "调查表详情",
                targetId = patientPaper.id,
                actionType = 1,
                teamId = viewModel.team?.id ?: ""
            )
        }
        //头部按钮
        val headView = mAdapter.addHeadView(
            R.layout.item_header_follow_up,
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        )
        //tab按钮
        headView.findViewById<TTabLayout>(R.id.tabLayoutTop).init(0, initFollowUpMainTab()) {
            initTabClick(it)
        }

        tvPatientNumber = headView.findViewById(R.id.tvPatientNumber)
        // The team rows are made visible and clickable only when a team exists. Otherwise they
        // keep whatever visibility the header layout gives them.
        viewModel.team?.let { team ->
            headView.findViewById<LinearLayout>(R.id.linTeam).visibility = View.VISIBLE
            headView.findViewById<TextView>(R.id.tvTeamName).text = team.teamName

            headView.findViewById<LinearLayout>(R.id.linPatientNumber).let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    PatientListFragment.newInstance(nav(), team.id)
                }
            }

            headView.findViewById<ImageView>(R.id.ivPaperRight).visibility = View.VISIBLE
            headView.findViewById<LinearLayout>(R.id.linPaper).setOnClickListener {
                PatientPaperListFragment.newInstance(nav(), viewModel.team?.id)
            }
        }

    }

    override fun initData() {
        super.initData()
        //pager数据监听返回
        viewModel.listData.observe(viewLifecycleOwner) {
            loadListDataResult(
                it,
                mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        }

        // Shows the patient total fetched by getPatientList.
        viewModel.patientNumber.observe(viewLifecycleOwner) {
            tvPatientNumber.text = it.toString()
        }
    }

    /**
     * Without a team, the base retry runs. With a team, pull-to-refresh is disabled and only the
     * patient count is requested, so the list itself is not reloaded from here.
     */
    override fun onLoadRetry() {
        if (viewModel.team == null) {
            super.onLoadRetry()
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
            viewModel.getPatientList()
        }
    }

    /**
     * Maps the tab index to a destination: 0 plan, 1 paper, 2 task, 3 follow-up articles. Each
     * destination gets the team id, which may be null, and any other index does nothing.
     */
    private fun initTabClick(position: Int) {
        when (position) {
            0 -> {
                PlanMainFragment.newInstance(nav(), teamId = viewModel.team?.id)
            }
            1 -> {
                PaperMainFragment.newInstance(nav(), teamId = viewModel.team?.id)
            }
            2 -> {
                TaskMainFragment.newInstance(nav(), viewModel.team?.id)
            }
            3 -> {
                ArticleMainFragment.newInstance(
                    nav(),
                    ToArticleMainType.FOLLOW_UP.type, teamId = viewModel.team?.id
                )
            }
        }
    }

    companion object {
        /**
         * Navigates to this fragment, storing team under the "team" key that initBundle reads. A
         * null team is still put in the bundle, and initBundle then skips it.
         */
        fun newInstance(nav: NavController, team: Team? = null) {
            val bundle = Bundle().apply {
                putParcelable("team", team)
            }
            nav.navigateAction(R.id.action_to_followUpMainFragment, bundle)
        }

    }
}
