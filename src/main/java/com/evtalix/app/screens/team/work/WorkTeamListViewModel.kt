/*
 * Loads one page of up to 100 teams. It calls the owned-teams endpoint when isOwner is set and the
 * joined-teams endpoint otherwise, and passes itself as the result handler.
 */
package com.evtalix.app.screens.team.work

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Team

class WorkTeamListViewModel : BaseRefreshViewModel<Team>() {

    var isOwner: Boolean = false

    override fun loadListData() {
        if (isOwner) {
            loading(RetrofitClient.consultationTeamApi.getList(page, 100), this)
        } else {
            loading(RetrofitClient.consultationTeamApi.getJoinedList(page, 100), this)
        }
    }

}
