/*
 * Opens the assistant-doctor chat page. newInstance puts the doctor id under "id" and navigates
 * here. initBundle copies that id into the view model, or leaves the page when the id is empty or
 * no arguments came. The toolbar title and reload both read from the view model.
 */
package com.evtalix.app.im.chat

import android.os.Bundle
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.screens.base.chat.ChatListFragment
import com.tamsiree.rxkit.RxDataTool

/**
 * 助力医生会话
 */
class AssistantDoctorChatFragment : ChatListFragment<AssistantDoctorChatViewModel>() {

    override fun initBundle(arguments: Bundle?) {
        arguments?.run {
            viewModel.doctorId = getString("id").toString()
            if (RxDataTool.isEmpty(viewModel.doctorId)) {
                nav().navigateBack()
            }
        } ?: run {
            nav().navigateBack()
        }

    }

    override fun initViewModel(): AssistantDoctorChatViewModel {
        return AssistantDoctorChatViewModel()
    }

    override fun initView() {

    }

    override fun onLoadRetry() {
        viewModel.getConsultationDetail()
    }

    override fun initToolbarTitle(): String {
        // Falls back to an empty title when the consultation has no doctor or the doctor has no
        // account.
        return viewModel.consultation.doctor?.account?.realName ?: ""
    }

    companion object {
        fun newInstance(nav: NavController, doctorId: String) {
            val bundle = Bundle()
            bundle.putString("id", doctorId)
            nav.navigateAction(R.id.action_to_AssistantDoctorChatFragment, bundle)
        }
    }
}
