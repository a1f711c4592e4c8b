/*
 * Shows one health record from HealthDetailViewModel and, when the record is exclusive, lets the
 * user edit and submit it. The bundle sets the view model's record id and exclusive flag. The view
 * model then publishes the detail, and its observer fills the shared base fields plus either the
 * outpatient or the inpatient section. Photos for the two grids go through a camera-or-album
 * choice and an upload before reaching the adapter picked by isCasesImageAdd. Disease labels and
 * past history are written into the live detail object by event and dialog callbacks, and
 * submitting reads them back together with the current text of the views.
 */
package com.evtalix.app.screens.patient.healthRecord.update

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.ext.addGridItemDecoration
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.openAlbum
import com.evtalix.app.ext.openCamera
import com.evtalix.app.ext.showSingleChoiceDialog
import com.evtalix.app.ext.uploadFile
import com.evtalix.app.model.data.DateRange
import com.evtalix.app.model.data.ExclusiveRecordDetail
import com.evtalix.app.model.data.PictureUrl
import com.evtalix.app.model.event.DiseaseLabelEvent
import com.evtalix.app.model.request.HealthInpatientReq
import com.evtalix.app.model.request.HealthOutpatientReq
import com.evtalix.app.model.seal.FilePrefixModel
import com.evtalix.app.screens.label.disease.DiseaseLabelListFragment
import com.evtalix.app.screens.patient.healthRecord.HealthPhotoAdapter
import com.evtalix.app.utils.DatePickerUtil
import com.evtalix.app.widget.AnyRuleClickDialog
import kotlinx.android.synthetic.main.fragment_patient_health_record_update.view.*

/**
 * @Description: 病历详情
 */
class HealthRecordUpdateFragment : BaseVmFragment<HealthDetailViewModel>() {

    override fun initViewModel(): HealthDetailViewModel = HealthDetailViewModel()

    override fun initBundle(arguments: Bundle?) {
        arguments?.apply {
            // Reads the keys written by newInstance. If "id" is absent, calling toString on the
            // null result stores the text "null" as the record id.
            viewModel.recordId = getString("id").toString()
            // getBoolean returns false when "is_true" is absent, so a bundle without it opens the
            // record without the submit menu or the edit sections.
            viewModel.isExclusive = getBoolean("is_true")
        }

    }

    override fun onCreate(): Int = R.layout.fragment_patient_health_record_update

    // Chooses the grid that receives the next uploaded photo: true means the cases grid, false
    // means the check-sheet grid. Each grid's add tile sets it just before opening the picker.
    internal var isCasesImageAdd: Boolean = false

    override fun initView() {
        with(requireView()) {
            toolbar.initBack("咨询信息详情", mainTitle, nav())
        }
        // The submit menu exists only in exclusive mode. The outpatient or inpatient request is
        // chosen from the loaded detail's flag, and a tap before the detail has loaded does
        // nothing because the value is still null.
        if (viewModel.isExclusive) {
            requireView().toolbar.inflateMenu(R.menu.submit_menu)
            requireView().toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.item_submit -> {
                        viewModel.exclusiveRecordDetail.value?.let { detail ->
                            if (detail.isOutpatient) {
                                submitOutpatientRecord(detail)
                            } else {
                                submitInpatientRecord(detail)
                            }
                        }
                    }
                }
                // Returning true marks every menu click as handled, including items other than
                // submit.
                true
            }
        }
        if (viewModel.isExclusive) {
            // The base info block is made visible here only in exclusive mode.
            requireView().linBaseInfo.isVisible = true
        }

        requireView().casesList.run {
            // Five photos per row, shared by both grids.
            initNoMore(GridLayoutManager(context, 5), casesListPhotoAdapter)
            addGridItemDecoration()
            casesListPhotoAdapter.run {
                // Only the add tile opens the picker. Taps on photos already in the grid are
                // ignored.
                setOnItemClickListener { _, _, position ->//添加图片
                    if (getItem(position).isAddImage()) {
                        isCasesImageAdd = true
                        showCameraAlbum()
                    }
                }
                addChildClickViewIds(R.id.ivDelete)
                // Tapping a photo's delete icon removes that item at once. The removal reaches the
                // server only when the record is next submitted, because submit reads the adapter
                // data.
                setOnItemChildClickListener { _, _, position ->//移除图片
                    removeAt(position)
                }
            }
        }
        requireView().checkList.run {
            initNoMore(GridLayoutManager(context, 5), checkListPhotoAdapter)
            addGridItemDecoration()
            checkListPhotoAdapter.run {
                setOnItemClickListener { _, _, position ->//添加图片
                    if (getItem(position).isAddImage()) {
                        // Sets the flag to false so the upload result goes to the check-sheet
                        // grid.
                        isCasesImageAdd = false
                        showCameraAlbum()
                    }
                }
                addChildClickViewIds(R.id.ivDelete)
                setOnItemChildClickListener { _, _, position ->//移除图片
                    removeAt(position)
                }
            }
        }
        initClick()
    }

    override fun initData() {
        super.initData()
        // Base info is filled for every record. The outpatient and inpatient sections are filled
        // and shown only in exclusive mode, so a read-only record shows only the base block.
        viewModel.exclusiveRecordDetail.observe(viewLifecycleOwner, {
            initBaseInfoView(it)

            if (!viewModel.isExclusive) return@observe
            if (it.isOutpatient) {
                initOutpatientView(it)
            } else {
                initInpatientView(it)
            }
        })

        LiveEventBus.get(DiseaseLabelEvent::class.java).observe(viewLifecycleOwner, {
            // The chosen labels' dictValue fields are joined with commas both for display and into
            // detail.diseaseLabel. Submit later splits that string back, so labels "A" and "B"
            // become "A,B" and then the list ["A", "B"].
            requireView().tvDiseaseLabel.text = it.labelList.joinToString(",") { labelModel -> labelModel.dictValue }
            viewModel.exclusiveRecordDetail.value?.diseaseLabel = it.labelList.joinToString(",") { labelModel -> labelModel.dictValue }
        })
        //既往史选择回显
        viewModel.pastMedicalHistoryCategory.observe(viewLifecycleOwner, { list ->
            AnyRuleClickDialog(
                context,
                list,
                "既往史选择",
                object : AnyRuleClickDialog.AnyRuleClickCallback {
                    override fun onConfirm(dialog: AnyRuleClickDialog, list: MutableList<DateRange>) {
                        // The label shows each entry's chooseRange, but the stored value joins
                        // each entry's range. The displayed text and the submitted text can
                        // therefore differ.
                        requireView().tvOperationMedicalHistory.text = list.joinToString(",") { it.chooseRange }
                        viewModel.exclusiveRecordDetail.value?.pastMedicalHistory = list.joinToString(",") { it.range }
                    }

                    override fun onCancel(dialog: AnyRuleClickDialog) {}
                }
            ).show()
        })

        // Any successful update closes the screen by popping the back stack.
        viewModel.submitSuccess.observe(viewLifecycleOwner, {
            nav().navigateBack()
        })
    }

    // A retry re-requests the whole detail, and its result re-runs the observer in initData.
    override fun onLoadRetry() {
        viewModel.getRecordDetail()
    }


    // Fills fields that every record type shows. The check-sheet photos and case photos are
    // filtered by isCanShow with the current exclusive flag before reaching the adapters.
    private fun initBaseInfoView(it: ExclusiveRecordDetail) {
        requireView().tvType.text = it.consultationTypeValue
        // The disease label starts from diseaseTypeList names. After a label event it shows
        // dictValue text instead.
        requireView().tvDiseaseLabel.text = it.diseaseTypeList?.joinToString(",") { item -> item.name }
        checkListPhotoAdapter.initDataList(it.checkSheetList.filter { item -> item.isCanShow(viewModel.isExclusive) }, true)
        if (it.isOutpatient) {
            requireView().tvTypeDateTitle.text = "咨询时间"
            requireView().tvTypeDate.text = it.consultationDate
            requireView().tvCases.text = "门诊病例"
            casesListPhotoAdapter.initDataList(it.outpatientCasesList.filter { item -> item.isCanShow(viewModel.isExclusive) }, true)
        } else {
            requireView().tvTypeDateTitle.text = "手术时间"
            requireView().tvTypeDate.text = it.operationDate
            // The hospitalization number row is shown only for inpatient records.
            requireView().linInpatientNumber.isVisible = true
            requireView().etInpatientNumber.setText(it.hospitalizationNumber)
            requireView().tvCases.text = "出院小结"
            // For inpatient records the cases grid holds the discharge summary.
            // submitInpatientRecord sends it back as dischargeSummaryUrl.
            casesListPhotoAdapter.initDataList(it.dischargeSummaryList.filter { item -> item.isCanShow(viewModel.isExclusive) }, true)
        }
        requireView().tvNextFollowUpDate.text = it.followUpNextDate
    }

    private fun initOutpatientView(it: ExclusiveRecordDetail) {
        requireView().linOutpatient.isVisible = true
        requireView().etOutpatientDiagnosis.setText(it.diagnosisRecord)
        requireView().etOutpatientRecord.setText(it.consultationRecord)
        requireView().etPrescriptionRecord.setText(it.prescriptionRecord)
        requireView().etOutpatientDoctorNote.setText(it.doctorRemark)
    }

    private fun initInpatientView(it: ExclusiveRecordDetail) {
        requireView().linInpatient.isVisible = true
        requireView().etInpatientDiagnosis.setText(it.diagnosisRecord)
        requireView().tvHospitalInTime.text = it.hospitalizationDate
        requireView().tvHospitalOutTime.text = it.dischargeDate
        requireView().etOperationType.setText(it.operationMode)
        // Shows pastMedicalHistoryValue, but submit sends detail.pastMedicalHistory, which only
        // the past-history dialog overwrites.
        requireView().tvOperationMedicalHistory.text = it.pastMedicalHistoryValue
        requireView().etHospitalOutInfo.setText(it.dischargeAndEntrustment)
        requireView().etHospitalOutWithMedicine.setText(it.dischargeTakeMedicine)
        requireView().etInpatientDoctorNote.setText(it.doctorRemark)
    }

    private fun initClick() {
        // Passes the current label string so the list can start from it, or an empty string if the
        // detail has not loaded.
        requireView().linDiseaseLabel.setOnClickListener {
            //选择疾病标签
            DiseaseLabelListFragment.newInstance(nav(), viewModel.exclusiveRecordDetail.value?.diseaseLabel ?: "")
        }
        requireView().linTypeDate.setOnClickListener {
            //选择就诊或手术时间
            DatePickerUtil.showDayPicker(this, if (viewModel.exclusiveRecordDetail.value?.isOutpatient == true) "请选择就诊时间" else "请选择手术时间") {
                requireView().tvTypeDate.text = it
            }
        }
        requireView().linNextFollowUpDate.setOnClickListener {
            //选择复诊时间
            DatePickerUtil.showDayPicker(this, "请选择复诊时间") {
                requireView().tvNextFollowUpDate.text = it
            }
        }


        requireView().linHospitalInTime.setOnClickListener {
            //选择住院-住院时间
            DatePickerUtil.showDayPicker(this, "请选择住院时间") {
                requireView().tvHospitalInTime.text = it
            }
        }
        requireView().linHospitalOutTime.setOnClickListener {
            //选择住院-出院时间
            DatePickerUtil.showDayPicker(this, "请选择出院时间") {
                // Read by submitInpatientRecord as dischargeTime. No check against the admission
                // day is made here.
                requireView().tvHospitalOutTime.text = it
            }
        }

        requireView().linOperationMedicalHistory.setOnClickListener {
            // Only requests the categories. The selection dialog opens from the
            // pastMedicalHistoryCategory observer in initData each time the list is emitted.
            viewModel.getOperationMedicalHistory()
        }
    }

    companion object {
        /**
         * 创建并跳转
         *  @param isExclusive 是否专属
         */
        fun newInstance(nav: NavController, isExclusive: Boolean, recordId: String) {
            // The key names must match the ones read in initBundle.
            nav.navigateAction(R.id.action_to_HealthRecordUpdateFragment, Bundle().apply {
                putBoolean("is_true", isExclusive)
                putString("id", recordId)
            })
        }
    }


    // Created on first use in initView. The same instance is then reused by the upload callback
    // and by submit.
    private val casesListPhotoAdapter: HealthPhotoAdapter by lazy { HealthPhotoAdapter() }

    private val checkListPhotoAdapter: HealthPhotoAdapter by lazy { HealthPhotoAdapter() }

    // Index 0 of the choice dialog opens the camera, and any other index opens the album. Both
    // paths upload the chosen file path.
    internal fun showCameraAlbum() {
        //拍摄或从相册选择后上传
        showSingleChoiceDialog(
            listOf("拍摄", "相册")
        ) { index ->
            if (index == 0) {
                openCamera { path -> uploadAvatar(path) }
            } else {
                openAlbum { path -> uploadAvatar(path) }
            }
        }
    }

    private fun uploadAvatar(path: String) {
        // Uploads under the VisitInfo prefix and adds the returned string as a new photo.
        // isCasesImageAdd is read when the upload finishes, so the last add tile tapped decides
        // the target grid.
        uploadFile(FilePrefixModel.VisitInfo, path, object : CommonCallback<String> {
            override fun onSuccess(t: String) {
                if (isCasesImageAdd) {
                    casesListPhotoAdapter.addImageItem(t)
                } else {
                    checkListPhotoAdapter.addImageItem(t)
                }
            }
        })
    }


    private fun submitOutpatientRecord(detail: ExclusiveRecordDetail) {
        // Splits the comma-joined label string from the detail. That string changes only when a
        // label event arrives.
        val diseaseLabelIds = detail.diseaseLabel.split(",")
        val consultationDate = requireView().tvTypeDate.text.toString()
        // Drops the add tile and wraps each remaining photo URL in PictureUrl, so a grid holding
        // only the add tile sends an empty list.
        val casesList = casesListPhotoAdapter.data.filter { !it.isAddImage() }.map { PictureUrl(it.pictureUrl) }
        val checkSheetList = checkListPhotoAdapter.data.filter { !it.isAddImage() }.map { PictureUrl(it.pictureUrl) }
        val followUpNextDate = requireView().tvNextFollowUpDate.text.toString()

        val diagnosisRecord = requireView().etOutpatientDiagnosis.text.toString()
        val consultationRecord = requireView().etOutpatientRecord.text.toString()
        val prescriptionRecord = requireView().etPrescriptionRecord.text.toString()
        val doctorRemark = requireView().etOutpatientDoctorNote.text.toString()

        // Every field is read from the views at tap time, so unsaved edits are included.
        // submitSuccess then triggers navigation back.
        viewModel.updateHealthOutpatient(
            HealthOutpatientReq(
                diseaseTypes = diseaseLabelIds,
                consultationTime = consultationDate,
                outpatientCasesUrl = casesList,
                checkSheetUrl = checkSheetList,
                followUpNextTime = followUpNextDate,
                diagnosisRecord = diagnosisRecord,
                consultationRecord = consultationRecord,
                prescriptionRecord = prescriptionRecord,
                doctorRemark = doctorRemark
            )
        )
    }

    private fun submitInpatientRecord(detail: ExclusiveRecordDetail) {
        // The same split label list is sent as both diseaseTypeIds and diseaseTypes.
        val diseaseLabelIds = detail.diseaseLabel.split(",")
        val diseaseLabel = detail.diseaseLabel.split(",")
        val operationDate = requireView().tvTypeDate.text.toString()
        val hospitalizationNumber = requireView().etInpatientNumber.text.toString()
        val dischargeSummaryList = casesListPhotoAdapter.data.filter { !it.isAddImage() }.map { PictureUrl(it.pictureUrl) }
        val checkSheetList = checkListPhotoAdapter.data.filter { !it.isAddImage() }.map { PictureUrl(it.pictureUrl) }
        val followUpNextDate = requireView().tvNextFollowUpDate.text.toString()

        val diagnosisRecord = requireView().etInpatientDiagnosis.text.toString()
        val hospitalizationDate = requireView().tvHospitalInTime.text.toString()
        val dischargeDate = requireView().tvHospitalOutTime.text.toString()
        val operationMode = requireView().etOperationType.text.toString()
        // Taken from the detail object rather than from a view, so it holds either the loaded
        // value or the last dialog confirmation.
        val pastMedicalHistory = detail.pastMedicalHistory
        val dischargeAndEntrustment = requireView().etHospitalOutInfo.text.toString()
        val dischargeTakeMedicine = requireView().etHospitalOutWithMedicine.text.toString()
        val doctorRemark = requireView().etInpatientDoctorNote.text.toString()

        // On success the view model's submitSuccess fires, and the observer in initData pops this
        // screen.
        viewModel.updateHealthInpatient(
            HealthInpatientReq(
                diseaseTypeIds = diseaseLabelIds,
                diseaseTypes = diseaseLabel,
                operationTime = operationDate,
                hospitalizationNumber = hospitalizationNumber,
                dischargeSummaryUrl = dischargeSummaryList,
                checkSheetUrl = checkSheetList,
                followUpNextTime = followUpNextDate,
                diagnosisRecord = diagnosisRecord,
                hospitalizationTime = hospitalizationDate,
                dischargeTime = dischargeDate,
                operationMode = operationMode,
                pastMedicalHistory = pastMedicalHistory,
                dischargeAndEntrustment = dischargeAndEntrustment,
                dischargeTakeMedicine = dischargeTakeMedicine,
                doctorRemark = doctorRemark,
            )
        )
    }

}
