/*
 * Loads one month's profit bill records and its total from the profit API, using the year and
 * month fields the fragment sets before each load. On success, the record list goes to the base
 * refresh logic wrapped in a BeanList, and the total is posted as a string. Failures are forwarded
 * to the base class's onFail.
 */
package com.evtalix.app.screens.income.month

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.ProfitMonth
import com.evtalix.app.model.data.ProfitRecord

class InComeMonthViewModel : BaseRefreshViewModel<ProfitRecord>() {

    //总收入
    val totalRevenue = MutableLiveData<String>()

    //年
    var year: Int = 0

    //月
    var month: Int = 0

    override fun loadListData() {
        loading(RetrofitClient.profitApi.getProfitBills(year = year, month = month), object : ResponseObserver<ProfitMonth> {
            override fun onSuccess(bean: ProfitMonth) {
                //成功回调
                this@InComeMonthViewModel.onSuccess(BeanList(bean.billRecords))
                // The total is posted only on success, so after a failed load the footer keeps the
                // previous month's value.
                totalRevenue.value = bean.total.toString()
            }

            override fun onFail(code: Int, message: String) {
                onListFail(code, message)
            }

        })
    }


    /**
     * 失败
     */
    fun onListFail(code: Int, message: String) {
        // This wrapper exists because, inside the anonymous observer, a bare onFail call would
        // resolve to the observer's own override and call itself.
        super.onFail(code, message)
    }
}
