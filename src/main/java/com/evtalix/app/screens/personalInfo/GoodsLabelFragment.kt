/*
 * Shows a doctor's specialty labels and intro text, and lets the user switch between a read view
 * and an edit view through one options-menu item. The shared doctor info fills the intro fields
 * and the doctor's own labels, all shown selected, and seeds selectIds. The ViewModel's
 * goodsLabels supplies the full label list that edit mode shows. While editing, the LabelsView
 * listener keeps selectIds in step with the selection. Saving sends the joined ids and the edited
 * text, and on success the screen refreshes the doctor info and returns to the read view.
 */
package com.evtalix.app.screens.personalInfo

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.donkingliang.labels.LabelsView
import com.kproduce.roundcorners.RoundFrameLayout
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.model.data.DoctorGoodLabel

class GoodsLabelFragment : BaseVmFragment<PersonalInfoViewModel>() {

    /**
     * True only in edit mode: it gates the selection listener, picks the menu title and decides
     * whether a menu tap saves or starts editing.
     */
    private var isUpdate = false
    /**
     * Ids of the chosen labels: seeded from the doctor's current labels, changed by the listener,
     * joined on save. Being a set, a repeated id is kept once.
     */
    private val selectIds = HashSet<String>()
    /**
     * Assigned only by the goodsLabels observer and read by showUpdateView, so it must be set
     * before edit mode opens or lateinit access throws.
     */
    private lateinit var allLabelData: List<DoctorGoodLabel>

    companion object {
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_GoodsLabelFragment)
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_goods_label
    }

    override fun initViewModel(): PersonalInfoViewModel {
        return PersonalInfoViewModel()
    }

    override fun initView() {
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        val mainTitle = requireView().findViewById<TextView>(R.id.mainTitle)
        toolbar.initBack("擅长", mainTitle
        ) {
            nav().navigateBack()
        }
        viewModel.goodsLabels.observe(viewLifecycleOwner) {
            allLabelData = it
        }
        // Refreshing doctorInfo re-runs initDoctorGoodLabels through its observer. Clearing the
        // flag and invalidating the menu turns the title back to read mode.
        viewModel.goodsLabelsUpdateSuccess.observe(viewLifecycleOwner) {
            appViewModel.refreshDoctorInfo()
            showCommonView()
            isUpdate = false
            updateChange()
        }

    }

    override fun initData() {
        super.initData()
        requireView().findViewById<LabelsView>(R.id.labels)
            .setOnLabelSelectChangeListener { _, data, isSelect, _ ->
            if (isUpdate.not()) return@setOnLabelSelectChangeListener
            if (data is DoctorGoodLabel) {
                if (isSelect) {
                    selectIds.add(data.id)
                } else {
                    selectIds.remove(data.id)
                }
            }
        }
        // Applies any value already present right away, then follows later changes.
        appViewModel.doctorInfo.value?.let { initDoctorGoodLabels(it) }
        appViewModel.doctorInfo.observeInFragment(this) {
            if (it != null) initDoctorGoodLabels(it)
        }
    }

    private fun initDoctorGoodLabels(doctorInfo: DoctorDetail) {
        requireView().findViewById<TextView>(R.id.infoText).text = doctorInfo.goodIntro
        requireView().findViewById<EditText>(R.id.editInfoText).setText(doctorInfo.goodIntro)
        val data = doctorInfo.goodLabels
        requireView().findViewById<LabelsView>(R.id.labels).setLabels(data) { _, _, label -> label.name }
        // Every doctor label counts as selected; e.g. 3 labels give indices [0,1,2] and 3 ids in
        // selectIds.
        val selectIndex = ArrayList<Int>()
        // Reseeding drops any unsaved edits whenever doctor info arrives.
        selectIds.clear()
        data.forEachIndexed { i, label ->
            selectIds.add(label.id)
            selectIndex.add(i)
        }
        requireView().findViewById<LabelsView>(R.id.labels).setSelects(selectIndex)
        showCommonView()
    }

    /**
     * A retry reloads the full label list used by edit mode.
     */
    override fun onLoadRetry() {
        viewModel.getGoodLabels()
    }

    /**
     * Detaches this fragment's toolbar from the activity's action bar.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.update_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs again after updateChange invalidates the menu, so the title follows isUpdate.
        if (isUpdate) menu.findItem(R.id.item_update).title = "保存"
        else menu.findItem(R.id.item_update).title = "编辑"
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_update) {
            if (isUpdate) {
                // E.g. ids a and b give "a,b"; HashSet order, so the sequence is not fixed.
                val selectIds = selectIds.joinToString(",")
                val info = requireView().findViewById<EditText>(R.id.editInfoText)
                viewModel.updateGoodLabels(selectIds, info.text.toString())
            } else {
                updateChange()
                showUpdateView()
                isUpdate = true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateChange() {
        // Invalidates both the panel and the options menu so onPrepareOptionsMenu runs again.
        activity?.window?.invalidatePanelMenu(0)
        activity?.invalidateOptionsMenu()
    }

    private fun showCommonView() {
        // The intercept returns true here and false in showUpdateView, so taps change the
        // selection only while editing.
        requireView().findViewById<LabelsView>(R.id.labels).setOnSelectChangeIntercept { _, _, _, _, _ -> true }
        requireView().findViewById<RoundFrameLayout>(R.id.editFl).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.infoText).visibility = View.VISIBLE
    }

    private fun showUpdateView() {
        requireView().findViewById<RoundFrameLayout>(R.id.editFl).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.infoText).visibility = View.GONE
        requireView().findViewById<LabelsView>(R.id.labels).setOnSelectChangeIntercept { _, _, _, _, _ -> false }
        // Swaps in the full list, then selects entries whose id is in selectIds; e.g. list [A,B,C]
        // with selectIds {C} selects [2].
        requireView().findViewById<LabelsView>(R.id.labels).setLabels(allLabelData) { _, _, label -> label.name }
        val selectIndex = HashSet<Int>()
        allLabelData.forEachIndexed { i, data ->
            if (selectIds.contains(data.id)) {
                selectIndex.add(i)
            }
        }
        requireView().findViewById<LabelsView>(R.id.labels).setSelects(selectIndex.toList())
    }

}
