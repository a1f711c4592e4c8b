/*
 * Backs a paged plan list. The base refresh class calls loadListData for each page, filtered by
 * isOwn and teamId, while deletePlan removes one plan by id and reports success through
 * planDeleteSuccess.
 */
package com.evtalix.app.screens.plan.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.Plan

class PlanListViewModel : BaseRefreshViewModel<Plan>() {
    var teamId:String? = null
    var isChatSelect = false
    var isOwn = false
    val planDeleteSuccess = MutableLiveData<Boolean>()
    override fun loadListData() {
        // page size is left at the API default
        loading(RetrofitClient.followApi.getPlanList(page, isMyCreate = isOwn, doctorTeamId = teamId),this)
    }

    /**
     * Only success writes planDeleteSuccess, and only ever as true. A failure goes to the default
     * onFail handling, so observers get no value.
     */
    fun deletePlan(planId:String){
        loadingDialog(RetrofitClient.followApi.planDelete(planId, teamId), object : ResponseObserver<Any> {

            override fun onSuccess(bean: Any) {
                planDeleteSuccess.value = true
            }

            override fun onFail(code: Int, msg: String) {
                super.onFail(code, msg)
            }
        })
    }
}
