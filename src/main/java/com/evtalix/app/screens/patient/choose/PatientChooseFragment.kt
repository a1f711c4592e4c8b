/*
 * Lets the user pick patients from a paged list, then hands the picked ones back to the previous
 * screen. The list can be filtered three ways: by a label from the category list, by a name
 * search, and by one of three tabs. Each filter control writes its value onto
 * PatientChooseViewModel and calls onRefreshList. That resets the selection counter and asks the
 * view model to reload. Pages arrive through listData and go into mAdapter via loadListDataResult.
 * Pressing next turns the chosen rows into PatientDetail objects, posts them with the team id as a
 * PatientIdsTeamEvent on LiveEventBus, and navigates back.
 */
package com.evtalix.app.screens.patient.choose

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jeremyliao.liveeventbus.LiveEventBus
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.init
import com.evtalix.app.ext.initLoadMore
import com.evtalix.app.ext.loadListDataResult
import com.evtalix.app.ext.search
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.model.data.User
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.ui.adapter.CategoryAdapter
import com.evtalix.app.view.MyEditText
import com.tamsiree.rxkit.view.RxToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PatientChooseFragment : BaseVmFragment<PatientChooseViewModel>() {
    /**
     * The callback receives the id of the tapped label. It is stored on the view model before
     * refreshing, so the next request filters by that label.
     */
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter{
            viewModel.patientLabelId = it
            onRefreshList()
        }
    }
    /**
     * The adapter reports the number of chosen rows and whether every row is chosen. Both are
     * mirrored into numberText and chooseAllCB so the footer tracks the selection.
     */
    val mAdapter: PatientChooseAdapter by lazy { PatientChooseAdapter { number, isAll ->
        requireView().findViewById<TextView>(R.id.numberText).text = number.toString()
        requireView().findViewById<CheckBox>(R.id.chooseAllCB).isChecked = isAll
    } }

    /**
     * Reads the "teamId" and "id" keys written by newInstance. teamId is only overwritten when
     * present, but followUpTemplateId is always assigned and becomes null if the key is missing.
     */
    override fun initBundle(bundle: Bundle?) {
        bundle?.apply {
            getString("teamId")?.apply { viewModel.teamId = this }
            viewModel.followUpTemplateId=getString("id",null)
        }
    }
    override fun initViewModel(): PatientChooseViewModel {
        return PatientChooseViewModel()
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initBack("选择患者", requireView().findViewById<TextView>(R.id.mainTitle), nav())
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            viewModel.refresh()
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initLoadMore(bindAdapter = mAdapter) {
            viewModel.loadMore()
        }
        // The tvPatientClicked view is shown only when a non-blank template id was passed in.
        if (viewModel.followUpTemplateId.isNullOrBlank().not()){
            requireView().findViewById<TextView>(R.id.tvPatientClicked).visibility=View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.catalogList).layoutManager=
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.catalogList).adapter=categoryAdapter
        requireView().findViewById<MyEditText>(R.id.searchEdit).search {
            viewModel.searchPatient = it
            onRefreshList()
        }
        // The listener runs after the checkbox has toggled, so chooseAll receives the new checked
        // state.
        requireView().findViewById<CheckBox>(R.id.chooseAllCB).setOnClickListener {
            mAdapter.chooseAll( requireView().findViewById<CheckBox>(R.id.chooseAllCB).isChecked)
        }
        requireView().findViewById<RelativeLayout>(R.id.choose_all).setOnClickListener {
            resetTabInfo(0)
        }
        requireView().findViewById<RelativeLayout>(R.id.choose_men).setOnClickListener {
            resetTabInfo(1)
        }
        requireView().findViewById<RelativeLayout>(R.id.choose_yuan).setOnClickListener {
            resetTabInfo(2)
        }

        requireView().findViewById<RoundButton>(R.id.btnNext).setOnClickListener {
            nextSelect()
        }
    }
    /**
     * Repaints all three tabs in their unselected colours, then highlights the one for type. Any
     * value other than 1 or 2 highlights choose_all. For example, type 2 highlights choose_yuan
     * and stores 2 on the view model, which sends it as the type filter. Type 0 is sent as no
     * filter.
     */
    private fun resetTabInfo(type: Int) {

        requireView().findViewById<RelativeLayout>(R.id.choose_all).setBackgroundColor(Color.WHITE)
        requireView().findViewById<RelativeLayout>(R.id.choose_yuan).setBackgroundColor(Color.WHITE)
        requireView().findViewById<RelativeLayout>(R.id.choose_men).setBackgroundColor(Color.WHITE)
        requireView().findViewById<TextView>(R.id.choose_all_txt).setTextColor(Color.parseColor("#888888"))
        requireView().findViewById<TextView>(R.id.choose_yuan_txt).setTextColor(Color.parseColor("#888888"))
        requireView().findViewById<TextView>(R.id.choose_men_txt).setTextColor(Color.parseColor("#888888"))

        var curLayout = requireView().findViewById<RelativeLayout>(R.id.choose_all)
        var img= requireView().findViewById<TextView>(R.id.choose_all_txt)
        when (type) {
            1 -> {
                curLayout = requireView().findViewById(R.id.choose_men)
                img = requireView().findViewById(R.id.choose_men_txt)
            }
            2 -> {
                curLayout = requireView().findViewById(R.id.choose_yuan)
                img = requireView().findViewById(R.id.choose_yuan_txt)
            }
        }
        curLayout.setBackgroundColor(Color.parseColor("#eeeeee"))
        img.setTextColor(Color.parseColor("#0ebe7e"))
        viewModel.type = type
        onRefreshList()
    }

    override fun initData() {
        super.initData()
        // Each new label list replaces the category entries and triggers a refresh, so the patient
        // list is requested again once the labels arrive.
        viewModel.patientLabelsData.observe(viewLifecycleOwner){
            categoryAdapter.setList(it)
            onRefreshList()
        }
        // Every page result, whether from a refresh or from load-more, is applied to mAdapter, the
        // swipe refresh and the recycler view by loadListDataResult.
        viewModel.listData.observe(viewLifecycleOwner){
            loadListDataResult(it, mAdapter, requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView))
        }
    }

    /**
     * Reloading after a load failure starts again from the labels, and their arrival in turn
     * refreshes the patient list.
     */
    override fun onLoadRetry() {
        viewModel.getPatientLabel()
    }

    /**
     * The counter and select-all box are cleared because any selection belonged to the list being
     * replaced.
     */
    fun onRefreshList() {
        requireView().findViewById<TextView>(R.id.numberText).text = "0"
        requireView().findViewById<CheckBox>(R.id.chooseAllCB).isChecked = false
        // A new request is made even while one runs, so the list follows the latest filters.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing=true
        viewModel.refresh()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_patient_choose
    }

    private fun nextSelect() {
        // Only rows currently held by the adapter are considered, so choices are limited to pages
        // already loaded.
        val chooseMemberList = mAdapter.data.filter { it.isChoose }
        if (chooseMemberList.isEmpty()) {
            RxToast.warning("请选择患者")
            return
        }
        /*随访组选择患者*/
        val dataList = chooseMemberList.map {
            // Each chosen PatientAccount is wrapped in a PatientDetail, with its id used for the
            // first two fields and inside the User. Only the bind time, birthday, name, sex fields
            // and disease name are carried over, and the rest are filled with empty, zero or null
            // values.
            PatientDetail(
                it.id, it.id, "", null, it.bindTime, "", 0, "", 0, 0, 0, "", "", "", "", "", "",
                User(4, it.id, "", "", it.birthday, it.realName, it.realName, "", it.sex, it.sexValue),
                null, null, null, 0, 0, it.diseaseName
            )
        }
        // Subscribers to PatientIdsTeamEvent receive the selected patients together with the team
        // id this screen was opened with, before the fragment is popped.
        LiveEventBus.get(PatientIdsTeamEvent::class.java).post(
            PatientIdsTeamEvent(
                dataList.toMutableList(),
                viewModel.teamId
            )
        )
        nav().navigateBack()
    }
    companion object {
        /**
         * Builds the arguments that initBundle reads and navigates to this screen. Null arguments
         * are left out of the bundle, so the view model keeps its defaults for them.
         */
        fun newInstance(nav: NavController, teamId: String? = null,followUpTemplateId: String? = null) {
            Bundle().apply {
                teamId?.apply { putString("teamId", this) }
                followUpTemplateId?.apply { putString("id", this) }
            }.apply {
                nav.navigateAction(R.id.action_to_PatientChooseFragment, this)
            }
        }
    }
}
