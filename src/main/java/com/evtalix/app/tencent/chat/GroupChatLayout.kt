/*
 * Sets up the chat view's input panel on top of the base layout. init starts message loading, and
 * showInputView decides whether the input area appears and which actions it offers. Each private
 * helper sets all seven action flags on inputLayout, so the last helper to run defines the whole
 * panel. A disable flag of false leaves that action enabled, and true disables it.
 */
package com.evtalix.app.tencent.chat

import android.content.Context
import android.util.AttributeSet

import com.evtalix.app.model.data.User
import com.evtalix.app.tencent.chat.base.BaseChatLayout

class GroupChatLayout : BaseChatLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Starts message loading with a null argument each time this hook runs.
     */
    override fun init() {
        loadChatMessages(null)
    }

    /**
     * Because isTeamOwnerBindPatient defaults to false, chat types 3 and 6 keep the plan action
     * disabled unless the caller passes true.
     */
    fun showInputView(isCanChat: Boolean, currentUser: User, chatType: Int, isTeamOwnerBindPatient: Boolean = false) {
        // When chatting is not allowed, nothing on inputLayout is touched, so its visibility and
        // action flags stay as they were.
        if (!isCanChat) {
            return
        }
        inputLayout.visibility = VISIBLE
        // The assistant check takes priority over chatType. For example, an assistant in a type 3
        // chat with isTeamOwnerBindPatient true still gets only capture and photo.
        if (currentUser.isAssistant || chatType == 0) {
            showImageAction()
            return
        }
        // A chatType outside 0 to 6, such as 7, makes the panel visible but leaves the action
        // flags unchanged.
        when (chatType) {
            1 -> showQuickInputView()
            2 -> showFreeInputView()
            3 -> showBindInputView(isTeamOwnerBindPatient)
            4 -> showExpertInputView()
            5 -> showMedicinalInputView()
            6 -> showGiveInputView(isTeamOwnerBindPatient)
        }

    }

    /**
     * Types 1, 2, 4 and 5 all produce the same panel: every action is enabled except plan.
     */
    private fun showQuickInputView() {
        inputLayout.disableCaptureAction(false)
        inputLayout.disableSendPhotoAction(false)
        inputLayout.disableCommonWordsAction(false)
        inputLayout.disablePlanAction(true)
        inputLayout.disablePrescriptionAction(false)
        inputLayout.disablePaperAction(false)
        inputLayout.disableArticleAction(false)
    }

    private fun showFreeInputView() {
        inputLayout.disableCaptureAction(false)
        inputLayout.disableSendPhotoAction(false)
        inputLayout.disableCommonWordsAction(false)
        inputLayout.disablePlanAction(true)
        inputLayout.disablePrescriptionAction(false)
        inputLayout.disablePaperAction(false)
        inputLayout.disableArticleAction(false)
    }

    /**
     * Plan follows isTeamOwnerBindPatient: true passes disablePlanAction(false) and enables plan,
     * while false disables it.
     */
    private fun showBindInputView(isTeamOwnerBindPatient: Boolean) {
        inputLayout.disableCaptureAction(false)
        inputLayout.disableSendPhotoAction(false)
        inputLayout.disableCommonWordsAction(false)
        inputLayout.disablePlanAction(!isTeamOwnerBindPatient)
        inputLayout.disablePrescriptionAction(false)
        inputLayout.disablePaperAction(false)
        inputLayout.disableArticleAction(false)
    }

    private fun showExpertInputView() {
        inputLayout.disableCaptureAction(false)
        inputLayout.disableSendPhotoAction(false)
        inputLayout.disableCommonWordsAction(false)
        inputLayout.disablePlanAction(true)
        inputLayout.disablePrescriptionAction(false)
        inputLayout.disablePaperAction(false)
        inputLayout.disableArticleAction(false)
    }

    private fun showMedicinalInputView() {
        inputLayout.disableCaptureAction(false)
        inputLayout.disableSendPhotoAction(false)
        inputLayout.disableCommonWordsAction(false)
        inputLayout.disablePlanAction(true)
        inputLayout.disablePrescriptionAction(false)
        inputLayout.disablePaperAction(false)
        inputLayout.disableArticleAction(false)
    }

    private fun showGiveInputView(isTeamOwnerBindPatient: Boolean) {
        inputLayout.disableCaptureAction(false)
        inputLayout.disableSendPhotoAction(false)
        inputLayout.disableCommonWordsAction(false)
        inputLayout.disablePlanAction(!isTeamOwnerBindPatient)
        inputLayout.disablePrescriptionAction(false)
        inputLayout.disablePaperAction(false)
        inputLayout.disableArticleAction(false)
    }

    /**
     * This is the minimal set for assistants and type 0: only capture and send-photo stay enabled.
     */
    private fun showImageAction() {
        inputLayout.disableCaptureAction(false)
        inputLayout.disableSendPhotoAction(false)
        inputLayout.disableCommonWordsAction(true)
        inputLayout.disablePlanAction(true)
        inputLayout.disablePrescriptionAction(true)
        inputLayout.disablePaperAction(true)
        inputLayout.disableArticleAction(true)
    }


}
