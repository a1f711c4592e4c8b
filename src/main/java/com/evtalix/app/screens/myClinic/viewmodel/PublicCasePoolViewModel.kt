package com.evtalix.app.screens.myClinic.viewmodel

import com.evtalix.app.base.BaseViewModel

class PublicCasePoolViewModel : BaseViewModel() {

    var chatType: Int = 1

    /**
     * chatType 1 maps to tab 0; any other value maps to tab 1.
     */
    fun getCurrentTab(): Int = if (chatType==1) 0 else 1

}
