/*
 * Loads each page of the system plan list from the follow-up API, filtered by categoryId.
 */
package com.evtalix.app.screens.plan.viewmodel

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Plan

class PlanSystemMoreViewModel : BaseRefreshViewModel<Plan>() {
    /**
     * teamId and title are not sent with the request; only categoryId reaches the API.
     */
    var teamId: String? = null
    var title: String? = null
    var categoryId: String? = null
    override fun loadListData() {
        loading(RetrofitClient.followApi.getSystemPlanMore(page, categoryId = categoryId), this)
    }
}
