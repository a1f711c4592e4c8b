/*
 * Loads one page of remind tasks, filtered by teamId when it is set.
 */
package com.evtalix.app.screens.task.remind

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.RemindTask

class RemindListViewModel : BaseRefreshViewModel<RemindTask>() {
    var teamId: String? = null
    override fun loadListData() {
        // Requests the current page, with a null teamId meaning no team filter.
        loading(RetrofitClient.patientApi.getRemindList(this.page, doctorTeamId = teamId), this)
    }

}
