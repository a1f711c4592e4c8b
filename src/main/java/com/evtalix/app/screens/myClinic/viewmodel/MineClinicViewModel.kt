/*
 * Each loadData call requests page 0 of the wait list and publishes a count to waitCount for
 * observers.
 */
package com.evtalix.app.screens.myClinic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.OrderTask

class MineClinicViewModel : BaseViewModel() {
    var waitCount = MutableLiveData<Int>()
    var onCount = MutableLiveData<Int>()

    fun loadData() {
        loading(
            RetrofitClient.workApi.consultationWaitList(0),
            object : ResponseObserver<BeanList<OrderTask>> {
                override fun onSuccess(bean: BeanList<OrderTask>) {
                    // The count is the number of records returned in page 0 only, and no total
                    // from the response is read here.
                    waitCount.value = bean.records.size
                }

                override fun onFail(code: Int, error: String?) {
                    super.onFail(code, error)
                }
            })
    }
}
