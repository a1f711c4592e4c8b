/*
 * Opens a patient's follow-up plan screen as a toolbar over tabs backed by a ViewPager2. The
 * caller uses newInstance, which puts the patient id and an optional team id into a bundle and
 * navigates here. initBundle copies them into the view model, and initView then hands both to the
 * pager pages. The ids must already be stored when initView runs, because the pages are built from
 * patientUserId, which is lateinit.
 */
package com.evtalix.app.screens.patient.plan

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initPatientPlan
import com.evtalix.app.ext.initPatientPlanTab
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.tamsiree.rxui.view.tablayout.TTabLayout

/**
 * 随访计划
 */
class PatientPlanMainFragment : BaseVmFragment<PatientPlanMainViewModel>() {
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            this.viewModel.patientUserId = "${it.getString("patient_id")}"
            // A blank patient id means there is no plan to show, so the screen leaves right away.
            if (this.viewModel.patientUserId.isBlank()) nav().navigateBack()
            // Without a "teamId" entry, the view model's teamId stays null.
            it.getString("teamId")?.let { teamId -> this.viewModel.teamId = teamId }
        }
    }

    companion object {
        /**
         * These bundle keys must match the ones read in initBundle.
         */
        fun newInstance(nav: NavController, patientUserId: String,teamId: String?= null) {
            val bundle = Bundle().apply {
                putString("patient_id", patientUserId)
                // The team key is only written when it is non-null, so absence and null reach
                // initBundle the same way.
                teamId?.let { putString("teamId", it) }
            }
            nav.navigateAction(R.id.action_to_PatientPlanMainFragment, bundle)
        }
    }

    override fun initViewModel(): PatientPlanMainViewModel {
        return PatientPlanMainViewModel()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initBack("随访记录", requireView().findViewById<TextView>(R.id.mainTitle), nav())
        requireView().findViewById<TTabLayout>(R.id.topTabLayout).init(
            tabs = initPatientPlanTab(),
            viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager)
                .initPatientPlan(this, this.viewModel.patientUserId, this.viewModel.teamId))
    }

    override fun onCreate(): Int {
        return R.layout.layout_tablayout_viewpager
    }
}
