/*
 * Holds the two results the score screen shows, the score total and the id of the rules document,
 * each in its own LiveData. The rules request uses loadingDialog while the total uses loading.
 */
package com.evtalix.app.screens.score

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.InformationCategory
import com.evtalix.app.ext.getKey
import com.evtalix.app.livedata.EventLiveData
import com.evtalix.app.model.api.BeanId

class ScoreMainViewModel : BaseViewModel() {
    /**
     * Plain LiveData keeps its last value, so a rebuilt view shows the total again as soon as it
     * observes.
     */
    val scoreTotal = MutableLiveData<Int>()
    // An event: the screen rebuilt on its way back must not open the rules again.
    val agreementId = EventLiveData<String>()

    fun loadScoreTotal() {
        loading(RetrofitClient.pointApi.getScoreTotal(), object : ResponseObserver<Int> {
            // Only the default failure handling runs; no value is posted, so the last total stays
            // on screen.
            override fun onFail(code: Int, msg: String) {
                super.onFail(code, msg)

            }

            override fun onSuccess(bean: Int) {
                scoreTotal.value = bean
            }
        })
    }

    fun getAgreement(category: InformationCategory) {
        loadingDialog(RetrofitClient.informationApi.information(category.getKey()), object : ResponseObserver<BeanId> {
            override fun onFail(code: Int, msg: String) {
                super.onFail(code, msg)

            }

            override fun onSuccess(bean: BeanId) {
                // Only the id goes to the fragment, which builds the web page from it.
                agreementId.value = bean.id
            }
        })
    }
}
