/*
 * Holds the network actions behind the personal-info screens: loading and saving specialty labels,
 * saving the introduction and saving a new avatar. Each method wraps a RetrofitClient.doctorApi
 * call in loadingView or loadingDialog inherited from MainFmViewModel. Only on success does it
 * write one LiveData that observers react to, and none of these fields is written on failure.
 */
package com.evtalix.app.screens.personalInfo

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.DoctorGoodLabel
import com.evtalix.app.model.request.DoctorGoodReq
import com.evtalix.app.model.request.EditDoctorIntroReq
import com.evtalix.app.model.request.UploadAvatarReq
import com.evtalix.app.screens.main.MainFmViewModel

class PersonalInfoViewModel : MainFmViewModel() {

    /**
     * Replaced with the records list from each successful fetch.
     */
    val goodsLabels = MutableLiveData<List<DoctorGoodLabel>>()

    /**
     * Set to true after each successful label save; the value carries no data, so observers treat
     * any emission as completion.
     */
    val goodsLabelsUpdateSuccess = MutableLiveData<Any>()

    /**
     * Set to true after each successful introduction save, with the same completion-only meaning.
     */
    val doctorInfoUpdateSuccess = MutableLiveData<Any>()

    /**
     * Set to true after the avatar value is saved; PersonalInfoFragment reacts by refreshing the
     * shared doctor info.
     */
    val doctorUpdate = MutableLiveData<Boolean>()

    fun getGoodLabels() {
        loadingView(RetrofitClient.doctorApi.getGoodLabels(), object : ResponseObserver<BeanList<DoctorGoodLabel>> {
            override fun onSuccess(bean: BeanList<DoctorGoodLabel>) {
                goodsLabels.value = bean.records
            }
        })
    }

    /**
     * Sends both arguments together in one DoctorGoodReq, with goodLabels passed as a single
     * string exactly as given.
     */
    fun updateGoodLabels(goodLabels: String, goodIntro: String) {
        loadingDialog(RetrofitClient.doctorApi.updateGoodLabels(DoctorGoodReq(goodLabels, goodIntro)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    goodsLabelsUpdateSuccess.value = true
                }
            })
    }

    fun editDoctorIntro(intro: String) {
        loadingDialog(RetrofitClient.doctorApi.updateDoctorIntro(EditDoctorIntroReq(intro)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    doctorInfoUpdateSuccess.value = true
                }
            })
    }

    /**
     * Receives the string returned by the file upload and saves it as the doctor's avatar.
     */
    fun uploadAvatar(avatarUrl:String) {
        loadingDialog(RetrofitClient.doctorApi.uploadAvatar(UploadAvatarReq(avatarUrl)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    doctorUpdate.value = true
                }
            })
    }
}
