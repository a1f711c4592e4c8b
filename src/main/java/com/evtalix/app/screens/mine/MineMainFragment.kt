/*
 * Shows a profile header and a set of entries that each open another screen. initData fills the
 * header from appViewModel.doctorInfo: first from any value it already holds, then again on each
 * later non-null update. initView gives every entry a click handler. Some handlers call the target
 * screen's newInstance with the NavController, and others navigate by an action id. Both methods
 * find their views through requireView, so they need the layout from onCreate to be inflated
 * first.
 */
package com.evtalix.app.screens.mine

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.kproduce.roundcorners.CircleImageView
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.screens.downtime.DownTimeFragment
import com.evtalix.app.screens.followUp.FollowUpMainFragment
import com.evtalix.app.screens.income.detail.InComeDetailFragment
import com.evtalix.app.screens.income.month.InComeMonthFragment
import com.evtalix.app.screens.prescription.PrescriptionListFragment
import com.evtalix.app.screens.score.ScoreMainFragment

class MineMainFragment : BaseVmFragment<MineMainViewModel>() {

    override fun initViewModel(): MineMainViewModel {
        return MineMainViewModel()
    }

    /**
     * Returns the layout resource id for this screen, not a creation callback's result.
     */
    override fun onCreate(): Int {
        return R.layout.fragment_main_doctor_mine
    }

    override fun initData() {
        super.initData()
        // Renders a profile that is already loaded, so the header does not wait for a change; a
        // null value leaves the layout's defaults on screen.
        appViewModel.doctorInfo.value?.let {
            initDoctorInfo(it)
        }
        // Later updates redraw the header, but null emissions are skipped, so clearing the profile
        // keeps the last one visible.
        appViewModel.doctorInfo.observeInFragment(this@MineMainFragment, {
            it?.let {
                initDoctorInfo(it)
            }
        })
    }


    override fun initView() {
        // Each entry opens its target in one of two ways: the target's newInstance helper with the
        // NavController, or navigateAction with an action id from the navigation graph.
        requireView().findViewById<LinearLayout>(R.id.visitorsLayout)
            .setOnClickListener {
                InComeDetailFragment.newInstance(nav())
            }
        requireView().findViewById<LinearLayout>(R.id.surveyLayout)
            .setOnClickListener {
                InComeMonthFragment.newInstance(nav())
            }

        requireView().findViewById<LinearLayout>(R.id.withdrawLayout)
            .setOnClickListener {
                nav().navigateAction(R.id.action_to_WithdrawalMainFragment)
            }
        requireView().findViewById<FrameLayout>(R.id.qrCodeLayout)
            .setOnClickListener {
                nav().navigateAction(R.id.action_to_QRCodeFragment)
            }

        requireView().findViewById<FrameLayout>(R.id.myFollowUpL)
            .setOnClickListener {
                FollowUpMainFragment.newInstance(nav())
            }

        requireView().findViewById<FrameLayout>(R.id.myScoresL)
            .setOnClickListener {
                //成绩列表
               ScoreMainFragment.newInstance(nav())
            }


        requireView().findViewById<FrameLayout>(R.id.prescriptionL)
            .setOnClickListener {
                PrescriptionListFragment.newInstance(nav())
            }


        requireView().findViewById<FrameLayout>(R.id.outpatientInformationL)
            .setOnClickListener {
                DownTimeFragment.newInstance(nav())
            }


        requireView().findViewById<FrameLayout>(R.id.settingL)
            .setOnClickListener {
                nav().navigateAction(R.id.action_to_settingFragment)
            }
    }

    /**
     * Copies the avatar, name, job text, hospital name and department name into the header. Views
     * are looked up again on every call, so it must only run while the fragment has a view.
     */
    private fun initDoctorInfo(doctorInfo: DoctorDetail) {
        requireView().findViewById<CircleImageView>(R.id.avatarImage).also { image ->
            image.displayCircle(doctorInfo.account.avatar)
        }
        requireView().findViewById<TextView>(R.id.nameText).also { name ->
            name.text = doctorInfo.account.name
        }
        requireView().findViewById<TextView>(R.id.jobText).also { job ->
            job.text = doctorInfo.jobValue
        }
        requireView().findViewById<RoundTextView>(R.id.hospitalText).also { hospital ->
            hospital.text = doctorInfo.hospital.name
        }
        requireView().findViewById<RoundTextView>(R.id.department).also {
            it.text = doctorInfo.department.name
        }
    }
}
