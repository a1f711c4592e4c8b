/*
 * Shows the reminder-task menu and forwards an optional team id to the follow-up and question
 * reminder lists. newInstance packs the id into a "teamId" bundle, initBundle copies it into
 * TaskMainViewModel, and each row reads it from there when tapped.
 */
package com.evtalix.app.screens.task

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.screens.task.remind.RemindListFragment
import com.evtalix.app.screens.task.review.ReviewListFragment

class TaskMainFragment : BaseVmFragment<TaskMainViewModel>() {

    override fun initBundle(bundle: Bundle?) {
        // A null bundle or a missing key leaves teamId null, and the lists then receive null.
        bundle?.run {
            getString("teamId")?.let {
                viewModel.teamId = it
            }
        }
    }

    override fun initViewModel(): TaskMainViewModel {
        return TaskMainViewModel()
    }

    override fun onCreate() = R.layout.fragment_remind_task_main

    override fun initView() {

        requireView().findViewById<Toolbar>(R.id.toolbar).initBack(
            "提醒任务",
            requireView().findViewById(R.id.mainTitle),
            nav = nav()
        )
    }

    override fun initData() {
        super.initData()
        // 复诊提醒
        requireView().findViewById<FrameLayout>(R.id.reviewTaskFL).setOnClickListener {
            ReviewListFragment.newInstance(nav(), teamId = viewModel.teamId)
        }
        //提问提醒
        requireView().findViewById<FrameLayout>(R.id.remindTaskFL).setOnClickListener {
            RemindListFragment.newInstance(nav(), teamId = viewModel.teamId)
        }
    }

    companion object {
        fun newInstance(nav: NavController, teamId: String? = null) {
            // With no teamId no bundle is built and null is passed; with "t1" the bundle holds
            // teamId=t1, and tapping a row later opens that list with teamId "t1".
            val bundle = teamId?.let {
                Bundle().apply { putString("teamId", it) }
            }
            nav.navigateAction(R.id.action_to_TaskMainFragment, bundle)
        }
    }

}
