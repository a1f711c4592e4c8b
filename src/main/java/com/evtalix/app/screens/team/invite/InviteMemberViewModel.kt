/*
 * Holds the screen's arguments and search text, loads pages of invite candidates and sends single
 * invitations. isTeamExist is derived from teamId, and inviteDoctor picks the personal-team or
 * consultation-team API and reports the invited row's position through inviteSuccess.
 */
package com.evtalix.app.screens.team.invite

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.TeamInviteMember
import java.util.ArrayList

class InviteMemberViewModel : BaseRefreshViewModel<TeamInviteMember>() {
    var isPersonalTeam: Boolean = false
    var teamId: String? = null

    /**
     * 已经选择的数据
     */
    var checkedPosition: List<String>? = ArrayList()

    val inviteSuccess = MutableLiveData<Int>()

    /**
     * 团队是否存在
     */
    val isTeamExist: Boolean
        get() {
            // Blank counts as absent: for example, "" or "  " gives false.
            return !teamId.isNullOrBlank()
        }
    var searchStr: String? = null

    /**
     * Each page request sends the current searchStr and teamId, so changing either before a reload
     * changes the list.
     */
    override fun loadListData() {
        loading(
            RetrofitClient.teamApi.getInviteDoctorList(
                page,
                searchStr = searchStr,
                teamId = teamId
            ), this
        )
    }

    /**
     * 邀请医生进入团队
     */
    fun inviteDoctor(position: Int, doctorId: String) {
        val responseObserver = object : ResponseObserver<Any> {
            override fun onSuccess(bean: Any) {
                // Only the position is published; the fragment looks up and updates the row
                // itself.
                inviteSuccess.value = position
            }

            override fun onFail(code: Int, errMessage: String?) {
                super.onFail(code, errMessage)
            }

        }
        // A personal-team invite needs only the doctor id. Otherwise teamId is required, and if it
        // is null no request is sent and inviteSuccess never fires.
        if (isPersonalTeam) {
            loadingDialog(
                RetrofitClient.personalTeamApi.inviteMember(doctorId),
                responseObserver
            )
        } else teamId?.let {
            loadingDialog(
                RetrofitClient.consultationTeamApi.inviteMember(
                    it,
                    doctorId
                ), responseObserver
            )
        }

    }

}
