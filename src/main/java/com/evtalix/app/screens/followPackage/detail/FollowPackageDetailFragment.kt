/*
 * Shows one follow package: initBundle copies the package type and id from the arguments into the
 * view model, initView builds the toolbar, content list and patient entry, and initData requests
 * the detail and fills the screen when it arrives. initView and initData both read the view model
 * fields set in initBundle, so they rely on it having run first. The keys written by newInstance
 * ("is_own", "id") must stay the same as those read here. Header texts come from the response,
 * while the toolbar title comes from the bundle flag.
 */
package com.evtalix.app.screens.followPackage.detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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
import com.evtalix.app.screens.followPackage.patient.FollowPackagePatientListFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FollowPackageDetailFragment : BaseVmFragment<FollowPackageDetailViewModel>() {

    override fun initBundle(bundle: Bundle?) {
        if (bundle != null) {
            viewModel.isActivityPackage = bundle.getBoolean("is_own")
            // getString returns null for a missing "id", and the string template then turns it
            // into the text "null" rather than leaving the field unset.
            viewModel.followPackageId = "${bundle.getString("id")}"
        } else {
            // With no arguments there is no package to load, so the screen navigates straight
            // back.
            nav().navigateBack()
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_follow_package_detail
    }

    override fun initViewModel(): FollowPackageDetailViewModel {
        return FollowPackageDetailViewModel()
    }

    val mAdapter by lazy {
        FollowPackageContentAdapter()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack(
            if (viewModel.isActivityPackage) "活动随访包详情" else "系统随访包详情",
            requireView().findViewById<TextView>(R.id.mainTitle),
            nav()
        )
        val swipeRecyclerView =
            requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        // The list has no paging; its items are set once per response in initData.
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter, isScroll = false)
        //随访患者
        requireView().findViewById<LinearLayout>(R.id.packagePatientsLL).setOnClickListener {
            // Opens the patient list for this package, using the id stored by initBundle.
            FollowPackagePatientListFragment.newInstance(
                nav(),
                viewModel.followPackageId
            )
        }
    }

    override fun initData() {
        super.initData()
        // The request starts before the observer is attached; LiveData gives a new observer the
        // latest value, so a quick response is not lost.
        viewModel.detail()
        viewModel.followPackageDetail.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.packageTitleText).text =
                it.followServicePackage.name
            requireView().findViewById<TextView>(R.id.packageStatusText).text = it.getStatusText()
            requireView().findViewById<TextView>(R.id.packageTimeText).apply {
                // Visibility follows the type of the package in the response, not the
                // isActivityPackage flag from the bundle.
                visibility = if (it.followServicePackage.isActivityPackage()) View.VISIBLE else View.GONE
                text = it.getActivityTimes()
            }
            requireView().findViewById<TextView>(R.id.packageDurationTimeText).text =
                "服务有效期：${it.followServicePackage.getServiceDurationText()}"
            requireView().findViewById<TextView>(R.id.packageSaleCountText).text = it.getSaleCountText()
            requireView().findViewById<TextView>(R.id.packageInfoText).text =
                it.followServicePackage.intro
            // A null content list leaves whatever the adapter already holds.
            it.followServicePackage.serviceContentList?.let { datas ->
                mAdapter.setList(datas)
            }
            // Shows saleCount with the unit appended, so 12 becomes "12人".
            requireView().findViewById<TextView>(R.id.packagePatientsText).text =
                "${it.saleCount}人"
        }
    }


    companion object {
        /**
         * Navigates directly instead of returning a fragment, so the arguments reach the detail
         * screen only through this bundle.
         */
        fun newInstance(nav: NavController, isActivityPackage: Boolean, followPackageId: String) {
            val bundle = Bundle()
            bundle.putBoolean("is_own", isActivityPackage)
            bundle.putString("id", followPackageId)
            nav.navigateAction(
                R.id.action_to_FollowPackageDetailFragment,
                bundle
            )
        }
    }
}
