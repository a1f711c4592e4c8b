package com.evtalix.app.screens.paper.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Paper

class PaperListViewModel : BaseRefreshViewModel<Paper>() {
    var ids: String? = null
    var teamId: String? = null
    var title: String? = null
    private var categoryId: String? = null
    var isPlanItemAdd: Boolean = false
    var isChatSelect: Boolean = false
    override fun loadListData() {
        // The request filters only by page, categoryId and teamId; the other fields here do not
        // change what is fetched.
        loading(RetrofitClient.paperApi.getPaperList(page, categoryId = categoryId, doctorTeamId = teamId),this)
    }
}
