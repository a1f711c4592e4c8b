/*
 * Fetches one page of profit records for a given year and month, passing the records to the base
 * paging logic and the period total to totalRealData. Year and month start at 0, so callers must
 * set them before a load.
 */
package com.evtalix.app.screens.income.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.ProfitRecord
import com.evtalix.app.model.data.ProfitTotal

class InComeDetailViewModel : BaseRefreshViewModel<ProfitRecord>() {
    var month: Int = 0
    var year: Int = 0
    val totalRealData: MutableLiveData<String> =
        MutableLiveData()

    override fun loadListData() {
        loading(
            RetrofitClient.profitApi.getProfitRecords(
                page = page,
                year = year,
                month = month
            ), object : ResponseObserver<ProfitTotal> {
                override fun onSuccess(bean: ProfitTotal) {
                    onSuccess(bean.userProfitRecord)
                    // realTotal is stringified as is, with no formatting.
                    totalRealData.value = bean.realTotal.toString()
                }

                override fun onFail(code: Int, message: String?) {
                    // Calling onFail here would resolve to this observer's own method and recurse,
                    // so failures go through onListFail to the base class.
                    onListFail(code, message)
                }
            }
        )
    }

    // Passes list request failures on to the base view model's handling
    fun onListFail(code: Int, message: String?) {
        super.onFail(code, message)
    }
}
