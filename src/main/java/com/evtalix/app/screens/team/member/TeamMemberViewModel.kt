/*
 * Loads one team's detail for the member list from one of four endpoints, picked by whether the
 * team is personal or a consultation team and whether the user owns it. Every success publishes
 * the whole detail to personalTeamDetail and then hands its memberList to the refresh base as the
 * list. Every failure goes to the base failure handling. The fragment must set teamId,
 * isPersonalTeam and isOwner before loadListData runs.
 */
package com.evtalix.app.screens.team.member

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.TeamDetail
import com.evtalix.app.model.data.TeamMember

class TeamMemberViewModel : BaseRefreshViewModel<TeamMember>() {

    /**
     * Read by every branch except the personal-owner one, so it must be assigned before a
     * non-owner or consultation load.
     */
    lateinit var teamId: String

    val personalTeamDetail = MutableLiveData<TeamDetail>()
    var isPersonalTeam = false
    var isOwner = false
    /**
     * Read from the account once, on the first joined personal-team load, and cached for the life
     * of this view model.
     */
    val isAssistant: Boolean by lazy { AccountHelper.getInstance().isAssistant() }


    /**
     * Example: isPersonalTeam false with isOwner true calls getConsultationTeamDetails(teamId),
     * while personal with owner calls getPersonTeamInfo without an id.
     */
    override fun loadListData() {
        if (isPersonalTeam) {
            if (isOwner) {
                getPersonTeamInfo()
            } else {
                getPersonTeamInfoJoined(teamId)
            }
        } else {
            if (isOwner) {
                getConsultationTeamDetails(teamId)
            } else {
                getConsultationTeamDetailJoined(teamId)
            }
        }
    }

    private fun getPersonTeamInfo() {
        loading(RetrofitClient.personalTeamApi.getDetail(), object : ResponseObserver<TeamDetail> {
            override fun onSuccess(bean: TeamDetail) {
                // Set before the list so that observers of the detail, such as the one that sets
                // the adapter's ownerId, update before the rows are rebound.
                personalTeamDetail.value = bean
                this@TeamMemberViewModel.onSuccess(BeanList(bean.memberList))
            }

            // Goes through onListFail because a plain onFail call here would resolve to this
            // observer's own method and recurse.
            override fun onFail(code: Int, message: String?) {
                onListFail(code, message)
            }
        })
    }

    private fun getPersonTeamInfoJoined(teamId: String) {
        // Assistants fetch the joined team through the assistant API, and all other users go
        // through the personal-team API.
        if (isAssistant) {
            loading(
                RetrofitClient.assistantApi.getJoinedTeamDetail(teamId),
                object : ResponseObserver<TeamDetail> {
                    override fun onSuccess(bean: TeamDetail) {
                        personalTeamDetail.value = bean
                        this@TeamMemberViewModel.onSuccess(BeanList(bean.memberList))
                    }

                    override fun onFail(code: Int, message: String?) {
                        onListFail(code, message)
                    }
                })
        } else {
            loading(
                RetrofitClient.personalTeamApi.getJoinedTeamDetail1(teamId),
                object : ResponseObserver<TeamDetail> {
                    override fun onSuccess(bean: TeamDetail) {
                        personalTeamDetail.value = bean
                        this@TeamMemberViewModel.onSuccess(BeanList(bean.memberList))
                    }

                    override fun onFail(code: Int, message: String?) {
                        onListFail(code, message)
                    }
                })
        }

    }

    private fun getConsultationTeamDetails(teamId: String) {
        loading(RetrofitClient.consultationTeamApi.getConsultationTeamDetails(
            teamId = teamId
        ), object : ResponseObserver<TeamDetail> {
            override fun onSuccess(bean: TeamDetail) {
                personalTeamDetail.value = bean
                this@TeamMemberViewModel.onSuccess(BeanList(bean.memberList))
            }

            override fun onFail(code: Int, message: String?) {
                onListFail(code, message)
            }
        })
    }

    /**
     * Handles results the same way as the owner variant, but uses the joined-team endpoint.
     */
    private fun getConsultationTeamDetailJoined(teamId: String) {
        loading(
            RetrofitClient.consultationTeamApi.getConsultationTeamDetailJoined(
                teamId = teamId
            ),
            object : ResponseObserver<TeamDetail> {
                override fun onSuccess(bean: TeamDetail) {
                    personalTeamDetail.value = bean
                    this@TeamMemberViewModel.onSuccess(BeanList(bean.memberList))
                }

                override fun onFail(code: Int, message: String?) {
                    onListFail(code, message)
                }
            })
    }

    // Forwards request failures to the list's failure handling
    fun onListFail(code: Int, message: String?) {
        super.onFail(code, message)
    }
}
