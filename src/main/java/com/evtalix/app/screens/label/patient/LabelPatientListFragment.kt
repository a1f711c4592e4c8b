/*
 * Shows the patients attached to one label in a paged list that supports pull-to-refresh, backed
 * by LabelPatientListViewModel. Navigation arguments give the view model its label id and title.
 * Refresh, load-more and the swipe-menu remove action all call into the view model. Each listData
 * result is pushed into the adapter and both refresh widgets. A successful add or remove emits
 * actionSuccess, which reloads the list. Patients picked in PatientChooseFragment come back as a
 * PatientIdsTeamEvent and are added to the label.
 */
package com.evtalix.app.screens.label.patient

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseRefreshFragment
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.screens.patient.choose.PatientChooseFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LabelPatientListFragment :
    BaseRefreshFragment<LabelPatientListViewModel, PatientDetail>() {

    companion object {
        /**
         * Stores the label id under "id" and the title under "title", the keys initBundle reads
         * back.
         */
        fun newInstance(nav: NavController, labelId: String, title: String) {
            val bundle = Bundle()
            bundle.putString("id", labelId)
            bundle.putString("title", title)
            nav.navigateAction(R.id.action_to_LabelPatientListFragment, bundle)
        }
    }

    override fun initBundle(arguments: Bundle?) {
        arguments?.let { bundle ->
            viewModel.patientLabelId = bundle.getString("id").toString()
            bundle.getString("title")?.let { viewModel.labelTitle = it }
        }
    }

    override fun initViewModel(): LabelPatientListViewModel {
        return LabelPatientListViewModel()
    }

    override fun initView() {
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)

        initToolbar(viewModel.labelTitle)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }

        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)

        // A position outside the adapter's data does nothing. Otherwise the patient's userId is
        // removed only after the user confirms the dialog.
        recyclerView.initItemMenu({ position ->
            mAdapter.getItemOrNull(position)?.let { item ->
                showConfirmDialog("您是否确认移除该患者？", positiveAction = {
                    viewModel.labelRemovePatient(item.userId)
                })
            }
        })

        // Each scroll-to-end asks the view model for the next page. The results come back through
        // the listData observer in initData.
        recyclerView.initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            loadListDataResult(
                it, mAdapter,
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
            )
        })
        // Any add or remove success reloads the list, whatever value was posted.
        viewModel.actionSuccess.observe(viewLifecycleOwner){
            onLoadRetry()
        }

        // This observer is bound to the fragment's own lifecycle, not the view's, so it outlives
        // view recreation. The flag stops a repeated initData on the same instance from
        // registering a second observer, which would add the chosen patients twice.
        if (!patientEventObserved) {
            patientEventObserved = true
            LiveEventBus.get<PatientIdsTeamEvent>(PatientIdsTeamEvent::class.java)
                .observe(this) {
                    // The add request uses patientUser.id, while removal uses the row's userId.
                    viewModel.labelAddPatientList(it.patientList.map { item -> item.patientUser.id })
                }
        }
    }


    val mAdapter: LabelPatientListAdapter by lazy { LabelPatientListAdapter() }

    private var patientEventObserved = false


    /**
     * Clears the support action bar so the activity does not keep this fragment's toolbar after
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        (activity as AppCompatActivity?)?.setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.article_material_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add item opens the patient picker. The chosen patients return through the
        // PatientIdsTeamEvent observer.
        if (item.itemId == R.id.article_material_add) {
            PatientChooseFragment.newInstance(nav())
        }
        return super.onOptionsItemSelected(item)
    }
}
