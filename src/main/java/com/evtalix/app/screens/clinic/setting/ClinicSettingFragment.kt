/*
 * Lets a doctor edit a fixed monthly clinic schedule and the add-number booking option, then
 * publish them. The view model supplies ClinicSettingDay rows, which ClinicSettingAdapter shows
 * below a header. Tapping a row's morning or afternoon address closes that slot after a
 * confirmation, or opens it with the chosen doctor place and clinic type. The place arrives
 * through eventViewModel.doctorPlaceSelect and the type comes from a picker. Publishing sends the
 * adapter's rows, while the add-number switch and count update the view model's isOpen and maxNum,
 * which postAddNum sends.
 */
package com.evtalix.app.screens.clinic.setting

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.addHeadView
import com.evtalix.app.ext.getClinicTypes
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.ext.showOptionsPicker
import com.evtalix.app.model.api.KeyValue
import com.evtalix.app.model.data.ClinicSettingDay
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.screens.doctor.place.DoctorPlaceChooseFragment
import com.tamsiree.rxkit.view.RxToast
import kotlinx.android.synthetic.main.fragment_clinic_setting.*

class ClinicSettingFragment(
) : BaseVmFragment<ClinicSettingViewModel>() {
    override fun initViewModel(): ClinicSettingViewModel {
        return ClinicSettingViewModel()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_clinic_setting
    }

    private var doctorPlace: DoctorPlace? = null

    // While true, taps on slots, clinic address and clinic type do nothing; the add-number switch
    // and count are not gated by it.
    var clinicIsOpen = false

    private val clinicTypeList by lazy {
        getClinicTypes()
    }
    // Serves as the picker's starting selection and supplies the key and value stamped onto newly
    // opened slots; initView reads index 0, so getClinicTypes must not return an empty list.
    private var clinicTypeSelectPosition = 0
    override fun initView() {
        toolbar.initBack("每月固定出诊", mainTitle, nav())
        swipeRecyclerView.initNoMore(bindAdapter = mAdapter)
        mAdapter.addHeadView(R.layout.item_header_clinic_setting, swipeRecyclerView)
        mAdapter.addChildClickViewIds(R.id.tvMorningAddress, R.id.tvAfternoonAddress)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvMorningAddress -> {
                    val item = mAdapter.getItem(position)
                    if (!clinicIsOpen) {
                        morningAddressSwitch(position, item)
                    }
                }
                R.id.tvAfternoonAddress -> {
                    val item = mAdapter.getItem(position)
                    if (!clinicIsOpen) {
                        afternoonAddressSwitch(position, item)
                    }
                }
            }
        }
        linClinicAddress.setOnClickListener {
            if (!clinicIsOpen) {
                DoctorPlaceChooseFragment.newInstance(nav())
            }
        }
        surePreBtn.setOnClickListener {
            showConfirmDialog("确认预约加号设置") {
                viewModel.postAddNum()
            }
        }
        sureApplyBtn.setOnClickListener {
            showConfirmDialog("是否确认发布") {
                // Sends the adapter's current rows, so local open and close edits made through the
                // address taps are included.
                viewModel.postClinicSchedule(mAdapter.data)
            }
        }
        linClinicType.setOnClickListener {
            if (!clinicIsOpen) {
                showOptionsPicker(clinicTypeList, clinicTypeSelectPosition) { i, data ->
                    clinicTypeSelectPosition = i
                    clinicTypeShow(data as KeyValue)
                }
            }
        }
        // showPre sets isChecked from code, and a change of state there also fires this listener,
        // so loading the list can call changeOpen.
        numSwitch.setOnCheckedChangeListener { compoundButton, isOn ->
            if (isOn) {
                viewModel.changeOpen(true)
            } else {
                viewModel.changeOpen(false)
            }
        }
        numBox.setOnClickListener {
            // Builds the options "1" to "99" in order, so picker index i stands for the count i +
            // 1.
            val li = mutableListOf<KeyValue>()
            for (i in 1..99) {
                KeyValue(i.toString(), i.toString()).apply {
                    li.add(this)
                }
            }
            if (viewModel.isOpen) {
                // The picker starts at index 20, which is the value 21; choosing index 0 gives
                // maxNum 1 and index 98 gives 99.
                showOptionsPicker(li, 20) { i, data ->
                    viewModel.maxNum = 1 + i
                    numValue.text = viewModel.maxNum.toString()
                }
            } else {
                RxToast.warning("请先打开预约加号功能哟！")
            }
        }
        clinicTypeShow(clinicTypeList[clinicTypeSelectPosition])

    }

    override fun initData() {
        super.initData()
        viewModel.clinicSettingSuccess.observe(viewLifecycleOwner, Observer {
            RxToast.success("发布成功")
        })

        viewModel.changeSuccess.observe(viewLifecycleOwner, Observer {
            RxToast.success("变更成功")

        })

        // Each new list replaces every row, then the add-number display is refreshed from the view
        // model.
        viewModel.clinicSettingList.observe(viewLifecycleOwner, Observer {
            mAdapter.setList(it)
            showPre()
        })
        // The chosen place is kept for opening slots later, not only for display.
        eventViewModel.doctorPlaceSelect.observeInFragment(this, Observer {
            doctorPlace = it
            clinicAddressShow()
        })

    }

    val mAdapter by lazy { ClinicSettingAdapter() }
    private fun showPre() {
        // A maxNum of 0 counts as not chosen yet and shows a placeholder instead of the number.
        if (viewModel.maxNum == 0) {
            numValue.text = "请选择"
        } else {
            numValue.text = viewModel.maxNum.toString()
        }
        numSwitch.isChecked = viewModel.isOpen
    }

    override fun onLoadRetry() {
        viewModel.getClinicSettingList()
    }

    private fun clinicAddressShow() {
        // With no place chosen, the label keeps its previous text.
        doctorPlace?.let {
            tvClinicAddress.text = "${it.hospital.name} ${it.department.name}"
        }
    }

    fun clinicTypeShow(workType: KeyValue) {
        tvClinicType.text = workType.value
    }

    // A null morning slot makes the tap do nothing. An opened slot is closed only after the user
    // confirms. A closed slot opens only once a doctor place exists, otherwise a warning appears.
    // setData puts the row back at the same position so it redraws.
    fun morningAddressSwitch(position: Int, item: ClinicSettingDay) {
        item.morning?.let {
            if (it.isOpened) {
                showConfirmDialog("是否确认删除") {
                    mAdapter.setData(position, mAdapter.getItem(position).apply {
                        it.close()
                    })
                }
            } else {
                doctorPlace?.let { d ->
                    mAdapter.setData(position, mAdapter.getItem(position).apply {
                        // The type key is parsed with toInt, so a non-numeric key throws
                        // NumberFormatException here.
                        it.open(
                            d.hospital,
                            d.department,
                            clinicTypeList.get(clinicTypeSelectPosition).key.toInt(),
                            clinicTypeList.get(clinicTypeSelectPosition).value
                        )
                    })
                } ?: RxToast.warning("请选择出诊位置")
            }
        }
    }

    // Works the same way as the morning case, but inside apply it reads afternoon from the row
    // fetched again at that position.
    fun afternoonAddressSwitch(position: Int, item: ClinicSettingDay) {
        item.afternoon?.let {
            if (it.isOpened) {
                showConfirmDialog("是否确认删除") {
                    mAdapter.setData(position, mAdapter.getItem(position).apply {
                        afternoon?.close()
                    })
                }
            } else {
                doctorPlace?.let { d ->
                    mAdapter.setData(position, mAdapter.getItem(position).apply {
                        afternoon?.open(
                            d.hospital,
                            d.department,
                            clinicTypeList.get(clinicTypeSelectPosition).key.toInt(),
                            clinicTypeList.get(clinicTypeSelectPosition).value
                        )
                    })
                } ?: RxToast.warning("请选择出诊位置")
            }
        }
    }
    companion object {
         /**
          * Opens this screen by a navigation action with no arguments; nothing is returned to the
          * caller.
          */
         fun newInstance(nav: NavController) {
             nav.navigateAction(
                 R.id.action_to_ClinicSettingFragment
             )
        }
    }
}
