/*
 * Requests the group message list for the current page from the patient API and hands that call to
 * the base refresh loader.
 */
package com.evtalix.app.screens.groupsend

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.GroupMessage

class GroupSendListViewModel : BaseRefreshViewModel<GroupMessage>() {
    /**
     * 加载列表数据
     */
    override fun loadListData() {
        val observable = RetrofitClient.patientApi.getGroupMessageList(page)
        loading(observable, this)
    }

}
