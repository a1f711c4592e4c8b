/*
 * Holds the state of the detail screen: the fragment sets followPackageId and isActivityPackage
 * from its arguments, and detail() fetches the package and posts it to followPackageDetail for the
 * fragment to observe.
 */
package com.evtalix.app.screens.followPackage.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.FollowPackageDoctor

class FollowPackageDetailViewModel : BaseViewModel() {
    val followPackageDetail = MutableLiveData<FollowPackageDoctor>()
    var isActivityPackage = false//true活动，false系统
    /**
     * Must be assigned before detail() runs, because reading an unset lateinit property throws.
     */
    lateinit var followPackageId: String
    fun detail() {
        loadingView(RetrofitClient.followPackageService.detail(followPackageId),
            object : ResponseObserver<FollowPackageDoctor> {
                override fun onSuccess(bean: FollowPackageDoctor) {
                    followPackageDetail.value = bean
                }

                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                }
            })
    }
}
