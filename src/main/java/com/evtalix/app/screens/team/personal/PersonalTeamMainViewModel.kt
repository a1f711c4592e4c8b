/*
 * Loads the personal team detail in one request and splits the result. The full TeamDetail goes to
 * personalTeamInfo for the header and its id to teamId. The member list, minus the owner, goes to
 * the base class's list handling.
 */
package com.evtalix.app.screens.team.personal

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.TeamDetail
import com.evtalix.app.model.data.TeamMember

open class PersonalTeamMainViewModel : BaseRefreshViewModel<TeamMember>() {

    var teamId: String? = null
    val personalTeamInfo  = MutableLiveData<TeamDetail>()

    /**
     * Lets the anonymous observer reach the base class's onFail, since a plain onFail call inside
     * the object would resolve to the observer's own method.
     */
    fun onListFail(code: Int, message: String?) {
        super.onFail(code, message)
    }

    override fun loadListData() {
        loading(RetrofitClient.personalTeamApi.getDetail(), object : ResponseObserver<TeamDetail>{
            override fun onSuccess(bean: TeamDetail) {
                personalTeamInfo.value = bean
                teamId = bean.id
                // the team owner is shown in the header, not in the member list
                val list = bean.memberList.filter { it.memberId != bean.owner.account.id }
                onSuccess(BeanList(list))
            }

            override fun onFail(code: Int, message: String?) {
                onListFail(code, message)
            }

        })
    }


}
