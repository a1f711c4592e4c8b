/*
 * Shows the assistant's own profile page: name and round avatar come from the view model's user
 * detail, and there are links to the doctor list and settings. Tapping the avatar offers camera or
 * album. The chosen image file is uploaded, and the returned URL is both shown and passed to
 * MineViewModel.uploadAvatar to save it on the profile. A load retry fetches the user detail
 * again, and that result reaches the screen only through the observer set in initData.
 */
package com.evtalix.app.screens.assistant.mine

import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.ext.chooseAlbum
import com.evtalix.app.ext.chooseCamera
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.ext.init
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.showSingleChoiceDialog
import com.evtalix.app.ext.toSettingFragment
import com.evtalix.app.ext.uploadFile
import com.evtalix.app.model.seal.FilePrefixModel
import com.evtalix.app.screens.assistant.mydoctor.MyDoctorFragment
import kotlinx.android.synthetic.main.fragment_assistant_mine.*

class AssistantMineMainFragment : BaseVmFragment<MineViewModel>() {

    override fun onCreate(): Int = R.layout.fragment_assistant_mine

    override fun initViewModel(): MineViewModel = MineViewModel()

    override fun initData() {
        super.initData()
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed,
        // and a recreated view gets the latest value again.
        viewModel.assistantUserDetail.observe(viewLifecycleOwner) {
            nameText.text = it.user.userName
            avatarImage.displayCircle(it.user.avatar)
        }
    }

    override fun initView() {
        toolbar.init("我的", mainTitle)
        myDoctorFL.setOnClickListener {
            MyDoctorFragment.newInstance(nav())
        }
        settingL.setOnClickListener {
            toSettingFragment(nav())
        }
        avatarImage.setOnClickListener {
            showSingleChoiceDialog(listOf("拍摄", "相册")) {
                // Index 0 of the two options picks the camera; any other index goes to the album.
                if (it == 0) {
                    chooseCamera {
                        uploadAvatar(it.savedFile!!.absolutePath)
                    }
                } else {
                    chooseAlbum {
                        uploadAvatar(it.savedFile!!.absolutePath)
                    }
                }
            }
        }


    }

    override fun onLoadRetry() {
        viewModel.getAssistantUserDetail()
    }

    private fun uploadAvatar(path: String) {
        uploadFile(
            FilePrefixModel.DoctorInfo,
            path,
            object : CommonCallback<String> {
                // The avatar shows the uploaded URL at once, before the profile update request in
                // the view model is sent.
                override fun onSuccess(t: String) {
                    avatarImage.displayCircle(t)
                    viewModel.uploadAvatar(t)
                }

            })
    }
}
