/*
 * Loads the work screen's data through the RetrofitClient APIs using the inherited loading helper
 * and publishes each successful result into its own LiveData for the screen to observe. loadData
 * starts four independent requests for clinic, achievement, advertisement and news data, with no
 * order between them. loadDoctorPlaceList is a separate request. Only onSuccess is handled, so a
 * failed request leaves its LiveData holding whatever value it had before.
 */
package com.evtalix.app.screens.work

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.model.data.HomeBanner
import com.evtalix.app.model.data.MinClinic
import com.evtalix.app.model.data.MineAchievement
import com.evtalix.app.model.data.NewsBanner

class WorkMainViewModel : BaseViewModel() {

    val minClinicData = MutableLiveData<MinClinic>()
    val mineAchievementData = MutableLiveData<MineAchievement>()
    val doctorPlaceListData = MutableLiveData<List<DoctorPlace>>()

    val adData = MutableLiveData<List<HomeBanner>>()
    val newsData = MutableLiveData<List<NewsBanner>>()
    var bannerFlg = false

    fun loadData() {
        loading(RetrofitClient.workApi.clinic(), object : ResponseObserver<MinClinic> {
            override fun onSuccess(bean: MinClinic) {
                minClinicData.value = bean
            }
        })
        loading(RetrofitClient.workApi.achievement(), object : ResponseObserver<MineAchievement> {
            override fun onSuccess(bean: MineAchievement) {
                mineAchievementData.value = bean
            }
        })
        loading(RetrofitClient.workApi.advertiseList(), object : ResponseObserver<List<HomeBanner>> {
            override fun onSuccess(bean: List<HomeBanner>) {
                adData.value = bean
            }
        })

        loading(
            RetrofitClient.workApi.newsList(),
            object : ResponseObserver<BeanList<NewsBanner>> {
                override fun onSuccess(bean: BeanList<NewsBanner>) {
                    // The news endpoint returns a paged BeanList wrapper, and only its records
                    // list is published.
                    newsData.value = bean.records
                }
            })

    }


    fun loadDoctorPlaceList() {
        loading(RetrofitClient.doctorApi.getDoctorPlaceList(), object : ResponseObserver<BeanList<DoctorPlace>> {
            override fun onSuccess(bean: BeanList<DoctorPlace>) {
                // As with news, only the records of the paged wrapper reach the LiveData.
                doctorPlaceListData.value = bean.records
            }
        })
    }
}
