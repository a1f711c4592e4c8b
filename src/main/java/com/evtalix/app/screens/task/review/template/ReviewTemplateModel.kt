package com.evtalix.app.screens.task.review.template

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.ReviewTaskTemplate

class ReviewTemplateModel : BaseRefreshViewModel<ReviewTaskTemplate>() {
    /**
     * Both are only passed on to the review add screen; neither filters the template list.
     */
    var teamId: String? = null
    var userStr: String? = null

    override fun loadListData() {
        loading(RetrofitClient.patientApi.getReviewTasksTemplate(page), this)
    }
}
