/*
 * Pages review return-visit tasks from the patient API, optionally narrowed to one doctor team
 * when teamId is set before loading.
 */
package com.evtalix.app.screens.task.review

import com.evtalix.app.api.PatientApi
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.ReviewTask

class ReviewListViewModel : BaseRefreshViewModel<ReviewTask>() {

    var teamId: String? = null

    override fun loadListData() {
        loading(RetrofitClient.patientApi.getReviewReturnVisits(page, doctorTeamId = teamId), this)
    }
}
