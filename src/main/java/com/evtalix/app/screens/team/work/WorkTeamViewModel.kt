/*
 * Holds the state for creating, viewing and editing one team. teamId and isOwner decide which
 * endpoint each call uses, and every result is published through a LiveData the screen observes. A
 * null or blank teamId means the team is being created. Calls that need an existing team do
 * nothing while teamId is null. kickMember and updateMemberType echo the caller's position back so
 * the screen can update that row.
 */
package com.evtalix.app.screens.team.work

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.DoctorService
import com.evtalix.app.model.data.TeamDetail
import com.evtalix.app.model.request.WorkTeamReq

class WorkTeamViewModel : BaseViewModel() {

    var isOwner: Boolean = false
    var teamId: String? = null

    /**
     * Null, "" and "  " all count as creating a new team.
     */
    fun isTeamCreate(): Boolean {
        return teamId.isNullOrBlank()
    }

    val doctorService = MutableLiveData<DoctorService>()

    val teamDetail = MutableLiveData<TeamDetail>()

    val teamSuccess = MutableLiveData<Boolean>()

    val kickMemberSuccess = MutableLiveData<Int>()

    val memberTypeSuccess = MutableLiveData<Int>()

    /**
     * The teamDetail property already generates a getTeamDetail() getter on the JVM, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("getTeamDetail_2")
    fun getTeamDetail() {
        teamId?.let {
            // Owners and joined members read from different detail endpoints, but both write to
            // the same teamDetail.
            if (isOwner) {
                loadingView(RetrofitClient.consultationTeamApi.getConsultationTeamDetails(it), object : ResponseObserver<TeamDetail> {
                    override fun onSuccess(bean: TeamDetail) {
                        teamDetail.value = bean
                    }
                })
            } else {
                loadingView(RetrofitClient.consultationTeamApi.getConsultationTeamDetailJoined(it), object : ResponseObserver<TeamDetail> {
                    override fun onSuccess(bean: TeamDetail) {
                        teamDetail.value = bean
                    }
                })
            }
        }
    }

    fun getPriceRange() {
        loadingView(RetrofitClient.workApi.consultationSerialNumberServiceDetail("4"), object : ResponseObserver<DoctorService> {
            override fun onSuccess(bean: DoctorService) {
                doctorService.value = bean
            }
        })
    }

    fun addOrUpdateTeam(workTeamReq: WorkTeamReq) {
        if (isTeamCreate()) {
            loadingDialog(RetrofitClient.consultationTeamApi.create(workTeamReq), object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    teamSuccess.value = true
                }
            })
        } else {
            // Here teamId is known to be non-blank, so the let always runs.
            teamId?.let {
                loadingDialog(RetrofitClient.consultationTeamApi.update(it, workTeamReq), object : ResponseObserver<Any> {
                    override fun onSuccess(bean: Any) {
                        teamSuccess.value = true
                    }
                })
            }
        }
    }

    fun kickMember(position: Int, doctorId: String) {
        teamId?.let {
            loadingDialog(RetrofitClient.consultationTeamApi.kickMember(it, doctorId), object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    kickMemberSuccess.value = position
                }
            })
        }
    }

    fun updateMemberType(position: Int, doctorId: String, isExpert: Boolean) {
        teamId?.let {
            // The member type is sent as a number: isExpert true sends 2 and false sends 1.
            loadingDialog(RetrofitClient.consultationTeamApi.updateMemberTypes(it, doctorId, if (isExpert) 2 else 1), object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    memberTypeSuccess.value = position
                }
            })
        }

    }

}
