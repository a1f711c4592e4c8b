/*
 * Renders the doctor profile held in appViewModel.doctorInfo and routes taps to the editing
 * screens for specialty, introduction, practice location and certificates. Changing the avatar
 * runs as a chain. A choice dialog picks camera or album, and the saved file is uploaded through
 * uploadFile. The returned string goes to PersonalInfoViewModel.uploadAvatar, and its doctorUpdate
 * signal makes this fragment ask appViewModel to refresh doctorInfo, whose observer then redraws
 * the header fields.
 */
package com.evtalix.app.screens.personalInfo

import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import com.kproduce.roundcorners.RoundImageView
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.ext.chooseAlbum
import com.evtalix.app.ext.chooseCamera
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showSingleChoiceDialog
import com.evtalix.app.ext.uploadFile
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.model.seal.FilePrefixModel
import com.evtalix.app.screens.doctor.certificate.CertificateListFragment
import com.evtalix.app.screens.doctor.place.DoctorPlaceFragment

class PersonalInfoFragment : BaseVmFragment<PersonalInfoViewModel>() {
    override fun initViewModel() = PersonalInfoViewModel()

    companion object {
        // Navigates to this screen through the given controller's action rather than returning an
        // instance, so callers never hold the fragment itself.
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_PersonalInfoFragment)
        }
    }

    override fun onCreate(): Int = R.layout.fragment_personal_info

    override fun initView() {

        // The toolbar's back action pops this screen off the same NavController's back stack.
        requireView().findViewById<Toolbar>(R.id.toolbar).initBack("个人资料",
            requireView().findViewById(R.id.mainTitle)) {
            nav().navigateBack()
        }

        //头像
        requireView().findViewById<RoundImageView>(R.id.avatarImage).setOnClickListener {
            photoPickerSelect()
        }

        //擅长科室
        requireView().findViewById<LinearLayout>(R.id.beGoodAtLL).setOnClickListener {
            // Each row opens its editing screen through that screen's newInstance helper on this
            // fragment's NavController.
            GoodsLabelFragment.newInstance(nav())
        }

        //自我介绍
        requireView().findViewById<LinearLayout>(R.id.summaryLL).setOnClickListener {
            DoctorInfoFragment.newInstance(nav())
        }

        //出诊地区
        requireView().findViewById<LinearLayout>(R.id.practiceLocationLL).setOnClickListener {
            DoctorPlaceFragment.newInstance(nav())
        }

        //执业证书
        requireView().findViewById<LinearLayout>(R.id.practiceCertificateLL).setOnClickListener {
            CertificateListFragment.newInstance(nav())
        }

    }

    override fun initData() {
        super.initData()
        // Fills the views from any profile already held before observing; a null value leaves the
        // layout's defaults in place.
        appViewModel.doctorInfo.value?.let {
            initDoctorInfo(it)
        }

        appViewModel.doctorInfo.observeInFragment(this, Observer {
            // Null emissions are skipped, so the last shown profile stays on screen.
            if (it != null) {
                initDoctorInfo(it)
            }
        })
        // Tied to viewLifecycleOwner, so an avatar-save success only triggers a refresh while this
        // view exists; the refreshed doctorInfo then arrives through the observer above.
        viewModel.doctorUpdate.observe(viewLifecycleOwner, Observer {
            appViewModel.refreshDoctorInfo()
        })
    }

    /**
     * Looks each view up again on every call, so it needs the fragment's view to exist, and copies
     * the five fields from DoctorDetail unformatted.
     */
    private fun initDoctorInfo(doctorInfo: DoctorDetail) {
        requireView().findViewById<RoundImageView>(R.id.avatarImage)
            .displayCircle(doctorInfo.account.avatar)
        requireView().findViewById<TextView>(R.id.nameText).text = doctorInfo.account.realName
        requireView().findViewById<TextView>(R.id.genderText).text = doctorInfo.account.sexValue
        requireView().findViewById<TextView>(R.id.dateText).text = doctorInfo.account.birthDate
        requireView().findViewById<TextView>(R.id.jobText).text = doctorInfo.jobValue
    }

    /**
     * photo picker
     */
    private fun photoPickerSelect() {
        showSingleChoiceDialog(listOf("拍摄", "相册")) {
            // Index 0 is the first listed option and opens the camera; any other index opens the
            // album picker.
            if (it == 0) {
                chooseCamera {
                    // savedFile is asserted non-null, so a picker result without a saved file
                    // throws here instead of uploading.
                    uploadAvatar(it.savedFile!!.absolutePath)
                }
            } else {
                chooseAlbum {
                    uploadAvatar(it.savedFile!!.absolutePath)
                }
            }
        }
    }

    private fun uploadAvatar(path: String) {
        // Uploads under the DoctorInfo prefix and handles only success, passing the returned
        // string on as the avatar value to save on the doctor's record.
        uploadFile(
            FilePrefixModel.DoctorInfo,
            path,
            object : CommonCallback<String> {
                override fun onSuccess(t: String) {
                    viewModel.uploadAvatar(t)
                }
            })
    }
}
