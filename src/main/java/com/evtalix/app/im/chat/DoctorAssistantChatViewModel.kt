/*
 * Loads the doctor-assistant chat detail without any id and hands the response back to this model.
 */
package com.evtalix.app.im.chat

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.screens.base.chat.ChatListViewModel

class DoctorAssistantChatViewModel :ChatListViewModel(){

    override fun getConsultationDetail() {
        loadingView(RetrofitClient.consultationApi.doctorAssistantDetail(),this)
    }
}
