/*
 * Holds the id and optional team of one review task and runs the fetch and delete requests for it.
 * It publishes the fetched task to reviewTaskDetail and a true marker to delSuccess.
 */
package com.evtalix.app.screens.task.review.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.ReviewTask

class ReviewDetailViewModel : BaseViewModel() {

    /**
     * Must be set, as initBundle does, before either request runs, or access throws.
     */
    lateinit var reviewId: String

    var teamId:String?=null

    val reviewTaskDetail = MutableLiveData<ReviewTask>()

    val delSuccess = MutableLiveData<Any>()

    fun getReviewReturnVisitDetail() {
        loadingView(
            RetrofitClient.patientApi.getReviewReturnVisitDetail(reviewId, teamId),
            object : ResponseObserver<ReviewTask> {
                override fun onSuccess(bean: ReviewTask) {
                    reviewTaskDetail.value = bean
                }
            })
    }

    /**
     * Uses the same reviewId and teamId as the fetch, so both requests address the same task.
     */
    fun reviewTaskDelete() {
        loadingDialog(
            RetrofitClient.patientApi.delReviewReturnVisitDetail(reviewId, teamId),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    delSuccess.value = true
                }
            })
    }

}
