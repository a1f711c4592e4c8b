/*
 * Shows one review task and lets the user delete it. newInstance packs the task id and optional
 * teamId into the bundle that initBundle unpacks into ReviewDetailViewModel. initView sets up the
 * toolbar, the delete menu and the patient list. initData observes the view model:
 * reviewTaskDetail fills labels, dates, text and receivers, and delSuccess navigates back.
 * onLoadRetry asks the view model to fetch the detail again.
 */
package com.evtalix.app.screens.task.review.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.donkingliang.labels.LabelsView
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.screens.patient.choose.PatientSelectAdapter
import com.evtalix.app.util.DateUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ReviewDetailFragment : BaseVmFragment<ReviewDetailViewModel>() {

    val mAdapter by lazy { PatientSelectAdapter() }

    override fun initBundle(arguments: Bundle?) {
        super.initBundle(arguments)
        arguments?.let {
            // A missing id becomes the text "null" through toString, and
            // getReviewReturnVisitDetail then sends that text.
            viewModel.reviewId = it.getString("id").toString()

            // teamId is copied only when present; otherwise the view model keeps null.
            it.getString("teamId")?.let {
                viewModel.teamId = it
            }
        }
    }

    override fun initViewModel() = ReviewDetailViewModel()

    override fun initView() {

        val mToolBar: Toolbar = view!!.findViewById(R.id.toolbar)
        mToolBar.initBack("复查复诊详情", view!!.findViewById<TextView>(R.id.mainTitle), nav())

        // menu布局
        mToolBar.inflateMenu(R.menu.delete_menu)

        // Every menu item is treated as delete and the click is reported as consumed. The delete
        // request runs only after the user confirms.
        mToolBar.setOnMenuItemClickListener {
            showConfirmDialog(title = "是否确认删除", positiveAction = {
                viewModel.reviewTaskDelete()
            })
            true
        }

        view!!.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)

    }

    override fun initData() {
        super.initData()

        viewModel.reviewTaskDetail.observe(viewLifecycleOwner) {
            // Each review project contributes its name as one label.
            view!!.findViewById<LabelsView>(R.id.labels).setLabels(it.reviewProjects.map { it.name })

            view!!.findViewById<TextView>(R.id.reviewTime).text = DateUtil.dateStringToYMD(it.reviewTime)

            view!!.findViewById<TextView>(R.id.infoText).text = it.templateContent

            view!!.findViewById<TextView>(R.id.sendTime).text = it.sendTime

            view!!.findViewById<TextView>(R.id.statusText).text = it.statusValue

            // When receivers is null, the count and the patient list keep whatever they showed
            // before.
            it.receivers?.let {
                view!!.findViewById<TextView>(R.id.numberText).text = it.size.toString()
                mAdapter.setList(it.map { it.patientUser })
            }

        }

        viewModel.delSuccess.observe(viewLifecycleOwner){
            nav().navigateBack()
        }
    }

    companion object {
        /**
         * Navigates instead of returning a fragment; the bundle keys must match the ones read in
         * initBundle.
         */
        fun newInstance(nav: NavController, taskId: String, teamId: String?=null) {
            val bundle = Bundle()
            bundle.putString("id", taskId)
            teamId?.let {
                bundle.putString("teamId", it)
            }
            nav.navigateAction(R.id.action_to_ReviewTaskDetailFragment, bundle)
        }
    }

    override fun onLoadRetry() {
        viewModel.getReviewReturnVisitDetail()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_review_task_detail
    }

}
