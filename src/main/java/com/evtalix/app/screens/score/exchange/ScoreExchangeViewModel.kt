/*
 * Loads pages of exchange records by passing the optional status filter and the current page to
 * getScoreExchangeList.
 */
package com.evtalix.app.screens.score.exchange

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.ScoreExchange

class ScoreExchangeViewModel : BaseRefreshViewModel<ScoreExchange>() {
    var status: Int? = null

    override fun loadListData() {
        loading(RetrofitClient.pointApi.getScoreExchangeList(status, page), this)
    }
}
