/*
 * Supplies the joined-team list, fetching the current page from the assistant API through loading.
 */
package com.evtalix.app.screens.assistant.team

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Team

class AssistantTeamMainViewModel : BaseRefreshViewModel<Team>() {

    override fun loadListData() {
        loading(RetrofitClient.assistantApi.getJoinedTeamList(page), this)
    }
}
