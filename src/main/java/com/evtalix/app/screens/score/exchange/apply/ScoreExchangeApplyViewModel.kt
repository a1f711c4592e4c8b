/*
 * Wraps two pointApi calls and publishes their results as LiveData, which the exchange screen
 * observes. fetchScoreTotal runs through loading and applyScoreExchange through loadingDialog.
 * Only onSuccess is overridden, so other outcomes go to ResponseObserver's own handling.
 */
package com.evtalix.app.screens.score.exchange.apply

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.request.ApplyScoreExchangeReq

class ScoreExchangeApplyViewModel : BaseViewModel() {

    val applyScoreExchangeSuccess = MutableLiveData<Any>()

    val scoreTotal = MutableLiveData<Int>()

    /**
     * 获取积分总数
     */
    fun fetchScoreTotal() {
        loading(RetrofitClient.pointApi.getScoreTotal(), object : ResponseObserver<Int> {
            override fun onSuccess(bean: Int) {
                scoreTotal.value = bean
            }
        })
    }

    /**
     * 申请积分兑换
     */
    fun applyScoreExchange(score: Int) {
        loadingDialog(RetrofitClient.pointApi.applyScoreExchange(ApplyScoreExchangeReq(score)),
            object : ResponseObserver<Any> {
                override fun onSuccess(bean: Any) {
                    // The value itself is ignored by the observer; only the emission matters.
                    applyScoreExchangeSuccess.value = true
                }
            }
        )
    }
}
