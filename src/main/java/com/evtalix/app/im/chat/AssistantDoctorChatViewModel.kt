/*
 * Loads assistant-doctor chat details by doctorId, which must be set before getConsultationDetail
 * runs, or the lateinit read throws.
 */
package com.evtalix.app.im.chat

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.screens.base.chat.ChatListViewModel

class AssistantDoctorChatViewModel : ChatListViewModel() {

    lateinit var doctorId: String

    override fun getConsultationDetail() {
        loadingView(RetrofitClient.consultationApi.assistantDoctorDetail(doctorId), this)
    }
}
