/*
 * Backs a notice list screen by loading paged notice records and handling actions on single
 * notices. Each request goes to the assistant endpoint or the regular endpoint, chosen by
 * isAssistant. Loaded pages flow through the base class's loading call into onSuccess, which
 * publishes them on listData. Per-item actions (read, accept, refuse) post a NoticeStatus with the
 * item's position to itemDataPosition on success, so the screen can update that row without
 * reloading. readAllMsg instead calls refresh. Set type before the first load, because only
 * non-assistant requests send it as a filter.
 */
package com.evtalix.app.screens.msg.notice

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.ConsultationId
import com.evtalix.app.model.data.NoticeStatus
import com.evtalix.app.model.im.ChatSystemInfo

class NoticeListViewModel : BaseRefreshViewModel<ChatSystemInfo>() {

    //消息类型0.系统通知 1.邀请通知 2.开药咨询
    var type: Int? = null

    /**
     * Carries the row position plus a status code: 1 viewed, 2 invitation accepted, 3 invitation
     * refused, as posted by read, teamJoinAccept and teamJoinRefuse.
     */
    val itemDataPosition = MutableLiveData<NoticeStatus>()
    /**
     * Evaluated once on first access and cached, so a role change afterwards is not picked up by
     * this view model.
     */
    val isAssistant by lazy { AccountHelper.getInstance().isAssistant() }

    /**
     * A null type, or any value other than 0 to 2, falls back to the generic system message title.
     */
    fun getTitle(): String {
        return when (type) {
            0 -> "系统通知"
            1 -> "邀请通知"
            2 -> "开药咨询"
            else -> "系统消息"
        }
    }

    override fun loadListData() {
        // The assistant endpoint receives only the page number, so type has no effect on what
        // assistants see.
        if (isAssistant) {
            loading(
                RetrofitClient.messageApi.assistantGetSystemList(
                    page
                ), this
            )
        } else {
            loading(
                RetrofitClient.messageApi.getSystemList(
                    page,
                    type = type
                ), this
            )
        }
    }

    override fun onSuccess(bean: BeanList<ChatSystemInfo>) {
        val data = bean.records
        // isFirst() is evaluated before nextPage() is called, and records is passed through
        // unchanged as the row data.
        listData.value = ListDataResult(isFirst(), bean.isEmpty(), bean.hasMore(), bean.total, data)
        // Advances the page counter so the next loadListData call (from loadMore) requests the
        // following page.
        nextPage()
    }

    /**
     * @param handStatus 1：查看 2：同意邀请 3:拒绝邀请
     */
    fun read(id: String, position: Int, handStatus: Int = 1) {
        // Sends a one-element id list. A failure goes only to the base onFail and posts nothing,
        // so the row keeps its previous state.
        if (isAssistant) {
            loading(RetrofitClient.messageApi.assistantRead(listOf(id)), object : ResponseObserver<Any> {
                override fun onFail(code: Int, message: String?) {
                    super.onFail(code, message)
                }

                override fun onSuccess(bean: Any) {
                    itemDataPosition.value = NoticeStatus(position,handStatus)
                }

            })
        } else {
            loading(RetrofitClient.messageApi.read(listOf(id)), object : ResponseObserver<Any> {
                override fun onFail(code: Int, message: String?) {
                    super.onFail(code, message)
                }

                override fun onSuccess(bean: Any) {
                    itemDataPosition.value = NoticeStatus(position,handStatus)
                }

            })
        }

    }

    /**
     * Uses loadingDialog rather than the loading call used by read. Only a successful response
     * posts status 2 for the given position.
     */
    fun teamJoinAccept(
        teamId: String,
        messageId: String,
        position: Int,
    ) {

        if(isAssistant){
            loadingDialog(
                RetrofitClient.personalTeamApi.assistantTeamJoinAccept(
                    teamId = teamId, messageId = messageId
                ), object : ResponseObserver<Any> {
                    override fun onFail(code: Int, message: String?) {
                        super.onFail(code, message)

                    }

                    override fun onSuccess(bean: Any) {
                        itemDataPosition.value = NoticeStatus(position,2)
                    }

                }
            )
        }else{
            loadingDialog(
                RetrofitClient.personalTeamApi.teamJoinAccept(
                    teamId = teamId, messageId = messageId
                ), object : ResponseObserver<Any> {
                    override fun onFail(code: Int, message: String?) {
                        super.onFail(code, message)

                    }

                    override fun onSuccess(bean: Any) {
                        itemDataPosition.value = NoticeStatus(position,2)
                    }

                }
            )
        }

    }

    /**
     * Mirrors teamJoinAccept, but on success posts status 3 (refused) for the given position.
     */
    fun teamJoinRefuse(
        teamId: String,
        messageId: String,
        position: Int,
    ) {
        if(isAssistant){
            loadingDialog(
                RetrofitClient.personalTeamApi.assistantTeamJoinRefuse(
                    teamId = teamId, messageId = messageId
                ), object : ResponseObserver<Any> {
                    override fun onFail(code: Int, message: String?) {
                        super.onFail(code, message)
                    }

                    override fun onSuccess(bean: Any) {
                        itemDataPosition.value = NoticeStatus(position,3)
                    }

                }
            )
        }else{
            loadingDialog(
                RetrofitClient.personalTeamApi.teamJoinRefuse(
                    teamId = teamId, messageId = messageId
                ), object : ResponseObserver<Any> {
                    override fun onFail(code: Int, message: String?) {
                        super.onFail(code, message)
                    }

                    override fun onSuccess(bean: Any) {
                        itemDataPosition.value = NoticeStatus(position,3)
                    }

                }
            )
        }

    }


    /**
     * 开方医生确认开方
     */
    fun consultationConfirm(guideId: String, observer: ResponseObserver<ConsultationId>) {
        // Passes the caller's observer straight through, so the ConsultationId result reaches only
        // the caller and nothing is posted on this view model.
        loadingDialog(
            RetrofitClient.workApi.consultationConfirm(guideId = guideId),
            observer
        )
    }

    /**
     * 消息页面-一键已读
     */
    fun readAllMsg() {
        loadingDialog(RetrofitClient.personalTeamApi.readAllMsg(), object : ResponseObserver<Any> {
            override fun onFail(code: Int, message: String?) {
                super.onFail(code, message)
            }

            override fun onSuccess(bean: Any) {
                // Reloads the list rather than patching rows, since every notice's read state has
                // changed.
                refresh()
            }
        })
    }
}
