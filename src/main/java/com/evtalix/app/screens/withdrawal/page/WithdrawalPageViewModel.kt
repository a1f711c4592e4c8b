/*
 * Loads withdrawal pages for the current page number, passing the status that the fragment sets
 * before any load.
 */
package com.evtalix.app.screens.withdrawal.page

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Withdrawal

class WithdrawalPageViewModel:BaseRefreshViewModel<Withdrawal>() {
    var status: Int? = null
    override fun loadListData() {
        loading(RetrofitClient.profitApi.getWithdrawalList(page,status = status),this)
    }

}
