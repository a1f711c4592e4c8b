package com.evtalix.app.screens.main

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.Advertisement
import com.evtalix.app.util.CacheUtil

/**
 * Asks for the launch-screen advertisement to be shown on the next app start.
 */
class MainViewModel : BaseViewModel() {

    /**
     * 获取下次启动页展示的广告，未开启的广告不展示
     */
    fun getStartAd() {
        loading(RetrofitClient.informationApi.getGuideAd(), object : ResponseObserver<Advertisement> {
            override fun onSuccess(bean: Advertisement) {
                // takeIf turns an ad that is not open into null, and CacheUtil receives that null
                // in place of the ad.
                CacheUtil.setStartAd(bean.takeIf { it.isOpen })
            }
        })
    }
}
