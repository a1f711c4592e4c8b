/*
 * Shows a paged list of patients for one questionnaire, with swipe-to-refresh and load-more, and a
 * tap opens that patient's questionnaire detail. newInstance packs the questionnaire id, the
 * finished flag and an optional team id into arguments, and initBundle copies them onto the view
 * model. Pull-to-refresh and load-more call the view model. The observer in initData passes the
 * view model's listData to loadListDataResult together with the single lazily created adapter.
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
import com.evtalix.app.model.data.PaperPatient
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.paper.adapter.PaperPatientAdapter
import com.evtalix.app.screens.paper.viewmodel.PaperPatientListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * @className com.evtalix.app.screens.paper.PaperPatientListFragment
 */
class PaperPatientListFragment :
    BaseRefreshFragment<PaperPatientListViewModel, PaperPatient>() {

    companion object {

        /**
         * Builds the fragment with its arguments, writing teamId only when it is non-null, so a
         * missing key later reads back as null.
         */
        fun newInstance(
            paperId: String,
            isFinish: Boolean,
            teamId: String? = null
        ): PaperPatientListFragment {
            val bundle = Bundle()
            bundle.putString("id", paperId)
            bundle.putBoolean("is_true", isFinish)
            teamId?.let {
                bundle.putString("teamId", it)
            }
            val fragment = PaperPatientListFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad

    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            // An absent "id" key yields an empty string, and an absent "is_true" key yields false.
            viewModel.paperId = it.getString("id", "")
            viewModel.isFinish = it.getBoolean("is_true")
            viewModel.teamId = it.getString("teamId")
        }
    }

    override fun initViewModel(): PaperPatientListViewModel = PaperPatientListViewModel()

    /**
     * The same mAdapter instance is bound to the recycler here and used by the observer in
     * initData, so clicks, paging and loaded results all act on one list.
     */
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
            val paperPatient = paperAdapter.getItem(i)
            // The patient's real name becomes the title, or an empty string when it is null, and
            // the clicked row's own id is the target.
            toPaperDetailFragment(
                nav(),
                paperPatient.patient.realName ?: "",
                paperPatient.id,
                1,
                teamId = viewModel.teamId
            )
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(
            viewLifecycleOwner,
        ) {
            requireView().apply {
                loadListDataResult(
                    it,
                    mAdapter,
                    findViewById(R.id.swipeRefresh),
                    findViewById(R.id.swipeRecyclerView)
                )
            }
        }
    }

    val mAdapter by lazy {
        PaperPatientAdapter()
    }
}
