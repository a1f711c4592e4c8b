/*
 * Loads the personal teams the user has joined, one page of up to 100 per request, for the base
 * class's refreshing list.
 */
package com.evtalix.app.screens.team.personal

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Team

class PersonalTeamViewModel : BaseRefreshViewModel<Team>() {

    override fun loadListData() {
        loading(RetrofitClient
            .personalTeamApi
            .getJoinedList(page, 100),
            this)
    }

}
