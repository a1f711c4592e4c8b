/*
 * Provides paged care templates to the list screen and holds the arguments that screen passes in.
 */
package com.evtalix.app.screens.task.model

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.CareTemplate

class RemindModelListViewModel : BaseRefreshViewModel<CareTemplate>() {

    var teamId: String? = null
    var backFlg = false

    override fun loadListData() {
        // page is taken from BaseRefreshViewModel, and this view model is passed as the load
        // callback.
        loading(RetrofitClient.patientApi.getCareTemplate(page),this)
    }
}
