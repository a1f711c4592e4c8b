/*
 * Shows one patient's profile and lets the doctor open related pages or start or resume a
 * consultation. The screen copies the patient id and an optional team id from its arguments into
 * PatientDetailViewModel, then fills its views from the view model's detail and service data.
 * Loading the detail also starts the service request, so the consultation button and the
 * chat-history row update only after both calls succeed. Confirming the free-consultation dialog
 * asks the view model to create a consultation, and the returned id, delivered as a one-off event,
 * opens the chat.
 */
package com.evtalix.app.screens.patient.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.fragments.KFlutterSettingFragment
import com.evtalix.app.fragments.KFollowHistoryFragment
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.patient.followPackage.list.PatientFollowPackageListFragment
import com.evtalix.app.util.DateUtil
import com.evtalix.app.util.K
import kotlinx.android.synthetic.main.fragment_patient_detail.view.*

class PatientDetailFragment : BaseVmFragment<PatientDetailViewModel>() {

    companion object {
        /**
         * Puts the patient id under "id" and adds "teamId" only when one is given, so initBundle
         * reads a null team id for a personal patient, and that null later selects the team-less
         * branches of the consultation logic.
         */
        fun newInstance(nav: NavController, userId: String, teamId: String? = null) {
            val bundle = Bundle()
            bundle.putString("id", userId)
            teamId?.let { bundle.putString("teamId", it) }
            nav.navigateAction(R.id.action_to_patientDetailFragment, bundle)
        }
    }

    override val viewLoadType: ViewLoadType.ResumeLoad = ViewLoadType.ResumeLoad

    override fun onCreate(): Int = R.layout.fragment_patient_detail

    override fun initBundle(arguments: Bundle?) {
        // Both ids must be stored before the first load, because getPatientDetail reads
        // patientUserId, a lateinit property; without arguments the screen navigates back instead.
        if (arguments != null) {
            viewModel.patientUserId = arguments.getString("id").toString()
            viewModel.teamId = arguments.getString("teamId")
        } else {
            nav().navigateBack()
        }
    }

    override fun initViewModel(): PatientDetailViewModel = PatientDetailViewModel()

    override fun initView() {
        requireView().toolbar.initBack("患者详情", requireView().mainTitle, nav())
        requireView().infoLL.setOnClickListener {
            val map = HashMap<String, Any>()
            map["patientUserId"] = viewModel.patientUserId
            // isExclusive stays false until the detail request succeeds, so a tap made before
            // loading finishes sends false.
            map["isExclusive"] = viewModel.isExclusive
            K.toPage(
                K.healthListPage, activity, 596, map
            )
        }
        requireView().planLL.setOnClickListener {
            KFollowHistoryFragment.newInstance(nav(),viewModel.teamId,viewModel.patientUserId)
        }
        requireView().packageListLL.setOnClickListener {
            PatientFollowPackageListFragment.newInstance(
                nav(),
                viewModel.patientUserId,
                viewModel.detailData.value?.patientUser?.userName,
                viewModel.teamId
            )
        }
        requireView().subSetting.setOnClickListener {
            val map = HashMap<String, Any>()
            map["patientId"] = viewModel.patientUserId
            map["teamId"] = viewModel.teamId ?: ""
            KFlutterSettingFragment.newInstance(nav(),viewModel.teamId,viewModel.patientUserId)
        }
        requireView().send_num.setOnClickListener {
            // A tap does nothing until the service request has returned data.
            val data = viewModel.patientService.value
            if (data == null) {
                return@setOnClickListener
            }
            val consultation = data.consultation //是否有进行中的聊天
            if (consultation != null) {
                // A consultation opens directly only when it has no team id and the patient can
                // still send messages in it; otherwise the doctor is offered a free consultation.
                // This test must match the one that sets the button label in the patientService
                // observer.
                if (consultation.isPatientCanSendChat() && viewModel.teamId.isNullOrBlank()) {
                    ConsultationChatFragment.newInstance(
                        nav(),
                        consultation.id
                    )
                } else {
                    // The dialog shows the intro of the free-consultation goods, or an empty body
                    // if there is none. Confirming creates the consultation, and the chat opens
                    // later from the consultationId observer.
                    showConfirmDialog(
                        "医生赠送咨询服务规则",
                        data.freeConsultation?.goods?.intro ?: "",
                        positiveAction = {
                            viewModel.createFreeConsultation()
                        })
                }
            } else {
                showConfirmDialog(
                    "医生赠送咨询服务规则",
                    data.freeConsultation?.goods?.intro ?: "",
                    positiveAction = {
                        viewModel.createFreeConsultation()
                    })
            }
        }
        requireView().chatHistoryLL.setOnClickListener {
            val data = viewModel.patientService.value
            if (data != null) {
                // The row is visible only when a consultation exists, and the let covers the same
                // case when the row is tapped.
                data.consultation?.let {
                    ConsultationChatFragment.newInstance(nav(), it.id, false)
                }
            }
        }
        initData()
    }

    override fun onLoadRetry() {
        viewModel.getPatientDetail()
    }

    override fun initData() {
        super.initData()
        // weightText is only written when weight is non-null, so it keeps its previous text
        // otherwise. ivUnread is shown while there are unread plan messages and hidden otherwise.
        viewModel.detailData.observe(viewLifecycleOwner) {
            requireView().avatarImage.displayCircle(it.patientUser.avatar)
            requireView().nameText.text = it.patientUser.userName
            requireView().personalInfoText.text = it.patientUser.basiceData
            it.weight?.let { weight ->
                requireView().weightText.text = weight + "kg"
            }
            // A null birthday sets the text to null, which clears any earlier value.
            requireView().birthdayText.text = it.patientUser.birthday?.let { it1 ->
                DateUtil.dateStringToYMD(it1)
            }
            requireView().cityText.text = it.provinceName + "/" + it.cityName
            requireView().mobileText.text = it.patientUser.phone

            if (it.planTotalUnread > 0) {
                requireView().ivUnread.visibility = View.VISIBLE
            } else {
                requireView().ivUnread.visibility = View.GONE
            }
        }

        viewModel.patientService.observe(viewLifecycleOwner) {
            Log.e("1111","***********************************************************")
            // This is the same test as in the send_num click handler, so the label names the
            // action that a tap will take.
            if (it.consultation != null && it.consultation.isPatientCanSendChat() && viewModel.teamId.isNullOrBlank()) {
                requireView().send_num.text = "咨询/处方"
            } else {
                requireView().send_num.text = "赠送咨询对话次数"
            }
            requireView().chatHistoryLL.isVisible = it.consultation != null
        }

        // The observer is tied to the fragment rather than to its view, so it survives view
        // recreation, and initData can run again on the same instance. Removing the earlier
        // observers first keeps the count at one navigation for each created consultation.
        viewModel.consultationId.removeObservers(this)
        viewModel.consultationId.observe(this) {
            ConsultationChatFragment.newInstance(nav(),it.consultationId)
        }
    }

}
