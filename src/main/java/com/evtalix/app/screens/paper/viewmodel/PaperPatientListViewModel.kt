package com.evtalix.app.screens.paper.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PaperPatient

class PaperPatientListViewModel: BaseRefreshViewModel<PaperPatient>() {
    var teamId : String? = null
    /**
     * Must be assigned before the first load, or loadListData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paperId : String
    var isFinish: Boolean? = null
    override fun loadListData(){
        loading(RetrofitClient.paperApi.getPaperPatientList(paperId,page, isFinish = isFinish, doctorTeamId= teamId),this)
    }
}
