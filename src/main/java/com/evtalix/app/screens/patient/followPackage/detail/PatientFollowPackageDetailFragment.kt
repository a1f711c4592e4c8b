/*
 * Shows one follow-up package for a patient. newInstance packs the patient id, package id, display
 * name and optional team id into a Bundle and navigates here, and initBundle copies them into the
 * view model. initView sets up the toolbar and list, and initData starts the request and binds the
 * returned package to the header texts and the service-content list.
 */
package com.evtalix.app.screens.patient.followPackage.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.screens.followPackage.detail.FollowPackageContentAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 描述：随访包详情
 */
class PatientFollowPackageDetailFragment :
    BaseVmFragment<PatientFollowPackageDetailViewModel>() {

    companion object {
        /**
         * The keys written here must match the ones initBundle reads; teamId is added only when
         * non-null, so when it is absent the view model keeps its null default.
         */
        fun newInstance(
            nav: NavController,
            userId: String,
            followPackageId: String,
            userName: String? = "",
            teamId: String? = null
        ) {
            val bundle = Bundle()
            teamId?.let { bundle.putString("teamId", it) }
            bundle.putString("patient_id", userId)
            bundle.putString("id", followPackageId)
            bundle.putString("data", userName)
            nav.navigateAction(R.id.action_to_PatientFollowPackageDetailFragment, bundle)
        }
    }

    /**
     * Lazy, so the same adapter instance is bound to the list in initView and filled by the
     * observer in initData.
     */
    val mAdapter by lazy { FollowPackageContentAdapter() }

    override fun onCreate() = R.layout.fragment_patient_follow_package_detail

    override fun initBundle(bundle: Bundle?) {
        if (bundle != null) {
            bundle.getString("teamId")?.let { this.viewModel.teamId = it }
            // toString() on a missing value gives the text "null", so once a bundle exists the
            // lateinit ids are always set and detail() does not throw for them.
            this.viewModel.userId = bundle.getString("patient_id").toString()
            this.viewModel.followPackageId = bundle.getString("id").toString()
            this.viewModel.userName = bundle.getString("data")
        } else {
            // With no arguments there is no patient or package to load, so the screen navigates
            // back instead.
            nav().navigateBack()
        }
    }

    override fun initViewModel(): PatientFollowPackageDetailViewModel {
        return PatientFollowPackageDetailViewModel()
    }

    override fun initView() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val mainTitle = requireView().findViewById<TextView>(R.id.mainTitle)
        // Reads userName from the view model, so initBundle must already have filled it; a null
        // name becomes an empty title.
        toolbar.initBack(viewModel.userName ?: "", mainTitle, nav())
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter, isAddItemDecoration = false)
    }

    override fun initData() {
        super.initData()
        // The request starts before the observer is attached; LiveData still delivers a stored
        // value to a late observer, so a fast response is not lost.
        viewModel.detail()
        viewModel.followPackagePatient.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.packageTitleText).text = it.name
            requireView().findViewById<TextView>(R.id.packageStatusText).text = it.getStatusText()
            requireView().findViewById<TextView>(R.id.packageBuyTimeText).text = it.buyTime
            requireView().findViewById<TextView>(R.id.packageValidityTimeText).text = it.validityTerm
            requireView().findViewById<TextView>(R.id.packageInfoText).text = it.intro
            // A null content list leaves the adapter's current rows unchanged.
            it.serviceContentList?.run { mAdapter.setList(this) }
        }
    }
}
