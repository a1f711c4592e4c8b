/*
 * Backs the personal team member screen. Each action sends a request through loadingDialog and, on
 * success, posts a result to a LiveData that the fragment observes. Failures post nothing.
 */
package com.evtalix.app.screens.team.personal

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.TeamMember

class PersonalTeamMemberViewModel : PersonalTeamMainViewModel() {

    /**
     * Set to true on every successful kick; the fragment reacts to each emission, not to the
     * value.
     */
    val kickMemberSuccess = MutableLiveData<Boolean>()

    fun kickMember(member: TeamMember) {
        loadingDialog(RetrofitClient
            .personalTeamApi
            .kickMember(member.memberId),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    kickMemberSuccess.value = true
                }
            })
    }

    /**
     * Holds a server status code; the fragment maps 0 and 3 to enabled, 1 to disabled and 2 to
     * hidden.
     */
    val assistantStatus = MutableLiveData<Int>()

    fun loadAssistantStatus() {
        loadingDialog(RetrofitClient
            .personalTeamApi
            .getAssistantStatus(),
            object : ResponseObserver<Int> {
                override fun onSuccess(bean: Int) {
                    assistantStatus.value = bean
                }
            })
    }

    fun inviteAssistant() {
        loadingDialog(RetrofitClient
            .personalTeamApi
            .inviteAssistant(),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    // Sets status 1 locally without fetching it again, so the button greys out
                    // right after the invite succeeds.
                    assistantStatus.value = 1
                }
            })
    }
}
