/*
 * Holds the doctor id and the loaded doctor detail for the detail screen, and sends both of its
 * requests through the assistant API. The detail result is published through doctorDetail, while
 * article results go straight to the caller's observer.
 */
package com.evtalix.app.screens.assistant.mydoctor.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.Article
import com.evtalix.app.model.data.DoctorDetail

class DoctorDetailViewModel : BaseViewModel() {
    /**
     * Must be assigned, as the fragment does in initBundle, before either load method runs, or
     * reading it throws.
     */
    lateinit var doctorUserId: String
    val doctorDetail: MutableLiveData<DoctorDetail> = MutableLiveData()
    fun loadDoctorDetail() {
        loadingView(RetrofitClient.assistantApi.getDoctorDetail(doctorUserId),
            object : ResponseObserver<DoctorDetail> {
                override fun onSuccess(bean: DoctorDetail) {
                    doctorDetail.value = bean
                }
            })
    }
    fun loadDoctorArticle(observer: ResponseObserver<BeanList<Article>>) {
        // Asks for two records only; the fragment shows the returned total separately.
        loading(RetrofitClient.assistantApi.getArticleList(doctorUserId, size = 2), observer)
    }
}
