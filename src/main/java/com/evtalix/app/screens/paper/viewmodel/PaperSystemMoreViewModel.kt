package com.evtalix.app.screens.paper.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Paper

class PaperSystemMoreViewModel : BaseRefreshViewModel<Paper>(){
    var ids: String? = null
    var teamId: String? = null
    var title: String? = null
    var categoryId: String? = null
    override fun loadListData() {
        // Pages through the category held in categoryId, so set it before the first load.
        loading(RetrofitClient.paperApi.getPaperSystemCategory(page, categoryId = categoryId!!) ,this)
    }



}
