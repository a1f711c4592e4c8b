/*
 * Shows the details of one health record, filled in from the view model's exclusiveRecordDetail
 * live data. initBundle copies the record id and the exclusive flag from the navigation arguments
 * into the view model. initView then sets up the toolbar, the two five-column photo grids and the
 * error button. The two grid adapters are built lazily and read the flag only once, so initBundle
 * has to set it before initView first touches them. Every emitted record fills the base section.
 * When the flag is set, it also fills the outpatient or the inpatient section, chosen by
 * isOutpatient.
 */
package com.evtalix.app.screens.patient.healthRecord.detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.addGridItemDecoration
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.model.data.ExclusiveRecordDetail
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.patient.healthRecord.HealthPhotoAdapter
import com.evtalix.app.screens.patient.healthRecord.update.HealthDetailViewModel
import com.evtalix.app.screens.patient.healthRecord.update.HealthRecordUpdateFragment
import com.evtalix.app.ui.photo.PhotoData
import com.evtalix.app.ui.photo.PhotoViewerHelper
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 说明 ：健康档案详情
 */
class HealthRecordDetailFragment :
    BaseVmFragment<HealthDetailViewModel>() {

    companion object {
        /**
         * This does not return a fragment; it navigates straight to the detail screen. The bundle
         * keys "is_true" and "id" must match the ones initBundle reads.
         */
        fun newInstance(nav: NavController, isExclusive: Boolean, recordId: String) {
            val bundle = Bundle()
            bundle.putBoolean("is_true", isExclusive)
            bundle.putString("id", recordId)
            nav.navigateAction(R.id.action_to_HealthRecordDetailFragment, bundle)
        }
    }

    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad

    /**
     * 参数初始化
     */
    override fun initBundle(arguments: Bundle?) {
        arguments?.let {
            // A missing "id" gives null, and toString turns that into the text "null", so recordId
            // is never null. If arguments itself is null, both view model fields keep whatever
            // values they already have.
            viewModel.recordId = it.getString("id").toString()
            viewModel.isExclusive = it.getBoolean("is_true")
        }
    }


    /**
     * ViewModel初始化
     */
    override fun initViewModel(): HealthDetailViewModel {
        // A new view model is built on each call, so no state is shared with the update screen.
        return HealthDetailViewModel()
    }

    /**
     * ui初始化
     */
    override fun initView() {
        // Sets the back navigation and puts the fixed title into the mainTitle view.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .initBack(
                "咨询信息详情",
                requireView().findViewById<TextView>(R.id.mainTitle), nav())
        // Only exclusive records get the edit menu. Choosing item_update opens the update screen
        // with the same flag and record id.
        if (viewModel.isExclusive) {
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .apply {
                    inflateMenu(R.menu.update_menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.item_update -> {
                                HealthRecordUpdateFragment.newInstance(
                                    nav(),
                                    viewModel.isExclusive,
                                    viewModel.recordId
                                )
                            }
                        }
                        // Returning true marks every menu item as handled, including any item
                        // other than item_update.
                        true
                    }
                }
        }
        if (viewModel.isExclusive) {
            // The base info block is only ever made visible here, never hidden, so for
            // non-exclusive records the layout's own visibility stays in effect.
            requireView().findViewById<LinearLayout>(R.id.linBaseInfo).isVisible = true
        }

        // Five photos per row, with the shared grid decoration added on the next line.
        requireView().findViewById<SwipeRecyclerView>(R.id.casesList)
            .initNoMore(GridLayoutManager(context, 5), casesListPhotoAdapter)
        requireView().findViewById<SwipeRecyclerView>(R.id.casesList).addGridItemDecoration()
        casesListPhotoAdapter.setOnItemClickListener { _, view, position ->
            val item = casesListPhotoAdapter.getItem(position)
            // Every photo in this grid becomes a PhotoData whose id is its list index. The tapped
            // photo gets the same id from its position, so the viewer can match it. For example,
            // tapping the third photo passes id 2 together with the whole list, and the tapped
            // item's recordTypeName is passed as the viewer's last argument.
            val photoDatas =
                casesListPhotoAdapter.data.mapIndexed { index, bean -> PhotoData(index.toLong(), bean.pictureUrl) }
            PhotoViewerHelper.provideImageViewerBuilder(
                requireActivity(),
                PhotoData(position.toLong(), item.pictureUrl),
                photoDatas,
                item.recordTypeName
            ).show()
        }
        // The check-sheet grid repeats the cases grid setup, with its own adapter and its own
        // viewer list.
        requireView().findViewById<SwipeRecyclerView>(R.id.checkList)
            .initNoMore(GridLayoutManager(context, 5), checkListPhotoAdapter)
        requireView().findViewById<SwipeRecyclerView>(R.id.checkList).addGridItemDecoration()
        checkListPhotoAdapter.setOnItemClickListener { _, view, position ->
            val item = checkListPhotoAdapter.getItem(position)
            // The viewer list covers only this grid's photos, not the cases grid.
            val photoDatas =
                checkListPhotoAdapter.data.mapIndexed { index, bean ->
                    PhotoData(
                        index.toLong(),
                        bean.pictureUrl
                    )
                }
            PhotoViewerHelper.provideImageViewerBuilder(
                requireActivity(),
                PhotoData(position.toLong(), item.pictureUrl),
                photoDatas,
                item.recordTypeName
            ).show()
        }
        // The error button asks the view model to cancel the error. The button is only shown when
        // auditStatus is 1.
        requireView().findViewById<RelativeLayout>(R.id.errorBtn).setOnClickListener { viewModel.cancelError() }
    }


    /**
     * Each adapter is created on first access and keeps the isExclusive value it saw then; later
     * changes to the flag do not reach it.
     */
    private val casesListPhotoAdapter by lazy { HealthPhotoAdapter(viewModel.isExclusive) }
    private val checkListPhotoAdapter by lazy { HealthPhotoAdapter(viewModel.isExclusive) }

    /**
     * 数据监听
     */
    override fun initData() {
        super.initData()

        // Each emission fills the base section first. Non-exclusive records stop there, so the
        // outpatient and inpatient sections are filled only for exclusive records.
        viewModel.exclusiveRecordDetail.observe(viewLifecycleOwner) {
            initBaseInfoView(it)
            if (!viewModel.isExclusive) {
                return@observe
            }
            if (it.isOutpatient) {
                initOutpatientView(it)
            } else {
                initInpatientView(it)
            }
        }
    }

    /**
     * Fills the fields shown for every record, and both photo grids, from one detail object.
     */
    private fun initBaseInfoView(exclusiveRecordDetail: ExclusiveRecordDetail) {
        requireView().findViewById<TextView>(R.id.tvType)
            .text = exclusiveRecordDetail.consultationTypeValue
        // Disease names are joined with commas. A null diseaseTypeList makes the whole expression
        // null.
        requireView().findViewById<TextView>(R.id.tvDiseaseLabel)
            .text = exclusiveRecordDetail.diseaseTypeList?.joinToString(",") { it.name }

        // auditStatus 1 shows the status box and the error button; any other value, including 0,
        // hides both.
        if (exclusiveRecordDetail.auditStatus == 1) {
            requireView().findViewById<LinearLayout>(R.id.dis_status_box)
                .visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.errorBtn)
                .visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.dis_status_box)
                .visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.errorBtn)
                .visibility = View.GONE
        }
        // Only sheets whose isCanShow passes for the current flag reach the check grid, so the
        // grid's positions index this filtered list.
        checkListPhotoAdapter.initDataList(exclusiveRecordDetail.checkSheetList.filter { it.isCanShow(viewModel.isExclusive) })
        // The outpatient case uses the consultation date and the outpatient cases. Otherwise the
        // record uses the operation date, shows the inpatient number row, and fills the cases grid
        // from the discharge summaries.
        if (exclusiveRecordDetail.isOutpatient) {
            requireView().findViewById<TextView>(R.id.tvTypeDateTitle).text = "咨询时间"
            requireView().findViewById<TextView>(R.id.tvTypeDate).text =
                exclusiveRecordDetail.consultationDate
            requireView().findViewById<TextView>(R.id.tvCases).text = "门诊病例"
            casesListPhotoAdapter.initDataList(exclusiveRecordDetail.outpatientCasesList.filter {
                it.isCanShow(viewModel.isExclusive)
            })
        } else {
            requireView().findViewById<TextView>(R.id.tvTypeDateTitle).text = "手术时间"
            requireView().findViewById<TextView>(R.id.tvTypeDate).text =
                exclusiveRecordDetail.operationDate
            // This row is only made visible in this branch.
            requireView().findViewById<LinearLayout>(R.id.linInpatientNumber).isVisible = true
            requireView().findViewById<TextView>(R.id.tvInpatientNumber).text =
                exclusiveRecordDetail.hospitalizationNumber

            requireView().findViewById<TextView>(R.id.tvCases).text = "出院小结"
            casesListPhotoAdapter.initDataList(exclusiveRecordDetail.dischargeSummaryList.filter {
                it.isCanShow(viewModel.isExclusive)
            })
        }

        // The next follow-up date is set in both cases.
        requireView().findViewById<TextView>(R.id.tvNextFollowUpDate).text =
            exclusiveRecordDetail.followUpNextDate
    }

    /**
     * Reveals the outpatient block and copies four text fields. The doctor remark goes into this
     * block's own note view.
     */
    private fun initOutpatientView(exclusiveRecordDetail: ExclusiveRecordDetail) {
        requireView().findViewById<LinearLayout>(R.id.linOutpatient)
            .isVisible = true
        requireView().findViewById<TextView>(R.id.tvOutpatientDiagnosis)
            .text = exclusiveRecordDetail.diagnosisRecord
        requireView().findViewById<TextView>(R.id.tvOutpatientRecord)
            .text = exclusiveRecordDetail.consultationRecord
        requireView().findViewById<TextView>(R.id.tvPrescriptionRecord)
            .text = exclusiveRecordDetail.prescriptionRecord
        requireView().findViewById<TextView>(R.id.tvOutpatientDoctorNote)
            .text = exclusiveRecordDetail.doctorRemark
    }

    /**
     * Reveals the inpatient block. Diagnosis and doctor remark come from the same fields the
     * outpatient block uses, but go into separate views.
     */
    private fun initInpatientView(exclusiveRecordDetail: ExclusiveRecordDetail) {
        requireView().findViewById<LinearLayout>(R.id.linInpatient)
            .isVisible = true
        requireView().findViewById<TextView>(R.id.tvInpatientDiagnosis).text =
            exclusiveRecordDetail.diagnosisRecord
        requireView().findViewById<TextView>(R.id.tvHospitalInTime).text =
            exclusiveRecordDetail.hospitalizationDate
        requireView().findViewById<TextView>(R.id.tvHospitalOutTime).text =
            exclusiveRecordDetail.dischargeDate
        requireView().findViewById<TextView>(R.id.tvOperationType)
            .text = exclusiveRecordDetail.operationMode
        requireView().findViewById<TextView>(R.id.tvOperationMedicalHistory).text =
            exclusiveRecordDetail.pastMedicalHistoryValue

        requireView().findViewById<TextView>(R.id.tvHospitalOutInfo).text =
            exclusiveRecordDetail.dischargeAndEntrustment
        requireView().findViewById<TextView>(R.id.tvHospitalOutWithMedicine).text =
            exclusiveRecordDetail.dischargeTakeMedicine

        requireView().findViewById<TextView>(R.id.tvInpatientDoctorNote)
            .text = exclusiveRecordDetail.doctorRemark
    }

    /**
     * 加载失败重试
     */
    override fun onLoadRetry() {
        // Retry asks the view model to fetch the record detail again, which emits into
        // exclusiveRecordDetail.
        viewModel.getRecordDetail()
    }

    override fun onCreate(): Int {
        // The returned layout id must contain every view id this class looks up, or findViewById
        // returns null and the non-null calls fail.
        return R.layout.fragment_patient_health_record_detail
    }

}
