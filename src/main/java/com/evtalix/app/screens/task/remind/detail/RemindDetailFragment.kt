/*
 * Shows one reminder's details and lets the user delete it. initBundle copies the reminder id and
 * optional team id from the arguments into the view model, which must happen before any request
 * because remindId is lateinit. onLoadRetry asks the view model for the detail. initData observes
 * two LiveData: remindDetail fills the text views and the patient list, and delSuccess pops back.
 * The toolbar menu asks for confirmation before calling delRemind.
 */
package com.evtalix.app.screens.task.remind.detail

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
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.screens.patient.choose.PatientSelectAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class RemindDetailFragment : BaseVmFragment<RemindDetailViewModel>() {

    /**
     * Lazy, so initView binds and initData fills the same adapter instance.
     */
    val mAdapter: PatientSelectAdapter by lazy { PatientSelectAdapter() }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            // Set only when the key is present; otherwise teamId keeps its null default, matching
            // newInstance, which omits the key for a null team.
            bundle.getString("teamId")?.let { viewModel.teamId = it }
            // If the key is missing, toString() turns the null into the text "null" instead of
            // throwing, so remindId is always initialised on this path.
            viewModel.remindId = bundle.getString("id").toString()
        } else {
            // With no arguments there is no reminder to load, so the screen leaves at once and
            // remindId stays uninitialised.
            nav().navigateBack()
        }
    }

    override fun initViewModel(): RemindDetailViewModel {
        return RemindDetailViewModel()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            initBack(
                "关心提醒详情",
                mainTitle = requireView().findViewById(R.id.mainTitle),
                nav = nav()
            )
            inflateMenu(R.menu.delete_menu)
            // Every item of the inflated menu opens the confirm dialog; returning true marks the
            // click as handled.
            setOnMenuItemClickListener {
                // delRemind runs only from the positive button, so cancelling sends no request.
                showConfirmDialog(title = "是否确认删除", positiveAction = {viewModel.delRemind()})
                return@setOnMenuItemClickListener true
            }
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)
    }

    override fun initData() {
        super.initData()
        viewModel.remindDetail.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.infoText).text = it.description
            requireView().findViewById<TextView>(R.id.dateText).text = it.sendTime
            requireView().findViewById<TextView>(R.id.statusText).text = it.statusValue
            // A null receivers list leaves the count and the list as they were; with 3 receivers
            // the count reads "3" and the adapter gets their 3 patientUser values in order.
            it.receivers?.let {
                requireView().findViewById<TextView>(R.id.numberText).text = it.size.toString()
                mAdapter.setList(it.map { it.patientUser })
            }
        }
        // The emitted value is ignored; any emission after a successful delete closes the screen.
        viewModel.delSuccess.observe(viewLifecycleOwner) {
            nav().navigateBack()
        }
    }

    override fun onLoadRetry() {
        viewModel.fetchRemindDetail()
    }

    override fun onCreate() = R.layout.fragment_remind_detail

    companion object {
        /**
         * The bundle keys must match the ones initBundle reads; teamId is added only when
         * non-null.
         */
        fun newInstance(nav: NavController, taskId: String, teamId: String? = null) {
            val bundle = Bundle().apply {
                putString("id", taskId)
                teamId?.let { putString("teamId", it) }
            }
            nav.navigateAction(R.id.action_to_RemindDetailFragment, bundle)
        }
    }


}
