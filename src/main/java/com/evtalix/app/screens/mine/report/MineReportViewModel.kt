/*
 * Loads the user report types and submits a report. loadListData fetches the "user_report_type"
 * dictionary, picks the entry with that code and hands its children to the refresh base as the
 * list. submit sends the chosen type ids, an optional remark and image URLs, then sets
 * submitSuccess.
 */
package com.evtalix.app.screens.mine.report

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.DictBizList
import com.evtalix.app.model.request.UserReportReq

/**
 * 用户反馈
 */
class MineReportViewModel : BaseRefreshViewModel<DictBizList.Children>() {
    val submitSuccess = MutableLiveData<Any>()

    override fun loadListData() {
        loading(RetrofitClient.informationApi.dictBizList("user_report_type"),
            object : ResponseObserver<List<DictBizList>> {
                override fun onSuccess(bean: List<DictBizList>) {
                    // If no entry matches or its children are null, an empty list is passed
                    // instead of failing.
                    this@MineReportViewModel.onSuccess(BeanList<DictBizList.Children>(bean.find { it.code == "user_report_type" }?.children?:emptyList()))
                }

                override fun onFail(code: Int, message: String) {
                    onListFail(code, message)
                }
            })
    }

    /**
     * Inside the anonymous observer, super means ResponseObserver, so this helper lets the
     * observer reach the view model's own onFail.
     */
    fun onListFail(code: Int, message: String) {
        super.onFail(code, message)
    }

    fun submit(types: List<Int>, remark: String? = "", imagesUrl: List<String>? = null) {
        loadingDialog(RetrofitClient.doctorApi.userReport(UserReportReq(types, remark, imagesUrl)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    submitSuccess.value = true
                }
            })
    }
}
