package com.evtalix.app.event

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.livedata.EventLiveData
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.model.data.UserSign

/**
 * APP应用层级的用户数据，所有页面共用一个实例
 */
class AppViewModel : BaseViewModel() {

    //医生详情
    val doctorInfo = EventLiveData<DoctorDetail>()

    //执业地点有变化
    val doctorPlaceRefresh = EventLiveData<Boolean>()

    //登录信息
    val userSign = MutableLiveData<UserSign>()

    init {
        AccountHelper.instance.getDoctorInfo()?.let { doctorInfo.value = it }
        // A sign-in (or the token refresh at start) carries the doctor's detail; assistants have none.
        userSign.observeForever { sign -> sign?.doctor?.let { doctorInfo.value = it } }
    }

    /**
     * 重新获取医生详情，并更新缓存的登录信息
     */
    fun refreshDoctorInfo() {
        loading(RetrofitClient.doctorApi.getDoctorInfo(), object : ResponseObserver<DoctorDetail> {
            override fun onSuccess(bean: DoctorDetail) {
                AccountHelper.instance.updateDoctorInfo(bean)
                doctorInfo.value = bean
            }
        })
    }
}
