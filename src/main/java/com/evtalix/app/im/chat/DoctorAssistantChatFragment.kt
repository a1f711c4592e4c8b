/*
 * Shows the chat with the doctor's assistant. Its view model loads the detail without an id and
 * passes the result to the shared chat list code. Once the base class has set up the chat info,
 * the toolbar gets a phone menu item that dials the assistant after a confirmation, and the AI
 * button box is hidden. The title is the assistant's real name.
 */
package com.evtalix.app.im.chat

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.ext.checkCallPhonePermissions
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.screens.base.chat.ChatListFragment
import com.tamsiree.rxkit.RxDeviceTool
import android.widget.LinearLayout

class DoctorAssistantChatFragment : ChatListFragment<DoctorAssistantChatViewModel>() {
    companion object {
        /**
         * Creates no fragment. It only navigates to this screen through the given controller.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_doctorAssistantChatFragment)
        }
    }

    override fun initViewModel(): DoctorAssistantChatViewModel  = DoctorAssistantChatViewModel()

    /**
     * A failed load is retried by requesting the detail again.
     */
    override fun onLoadRetry() {
        viewModel.getConsultationDetail()
    }

    override fun initView(){

    }

    override fun initChatInfo() {
        // The base setup runs first, then the menu reads the assistant from
        // viewModel.consultation.
        super.initChatInfo()
        initMenu()
    }

    /**
     * Falls back to an empty title when the assistant, its user or the name is null.
     */
    override fun initToolbarTitle()= viewModel.consultation.assistant?.user?.realName ?: ""

    private fun initMenu(){
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // the chat is set up again on the same view when the page comes back
            menu.clear()
            inflateMenu(R.menu.doctor_assistant_chat_menu)
            // Returns true for every item, so every click counts as handled, even for ids other
            // than the phone item.
            setOnMenuItemClickListener {
                if(it.itemId==R.id.item_phone){
                    // No dialog appears when the assistant has no phone number.
                    viewModel.consultation.assistant?.user?.phone?.let { phone->
                        showCallPhoneConfirmDialog(phone)
                    }
                }
                true
            }
        }
        requireView().findViewById<LinearLayout>(R.id.aiBtnBox).isVisible = false
    }


    /**
     * Dials only when the permission check returns true; otherwise nothing is called from here.
     */
    private fun showCallPhoneConfirmDialog(phone:String){
        showConfirmDialog("是否拨打电话？", positiveAction = {
            if (checkCallPhonePermissions("联系助理需要拨打电话权限,请允许。")) {
                RxDeviceTool.callPhone(requireActivity(),phone)
            }
        })
    }

}
