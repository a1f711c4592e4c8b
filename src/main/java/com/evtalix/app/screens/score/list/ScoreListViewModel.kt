package com.evtalix.app.screens.score.list

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PointRecord

class ScoreListViewModel : BaseRefreshViewModel<PointRecord>() {
    /**
     * Requests the current value of page from getScoreRecord and passes this view model as the
     * response observer, so the base class handles the result.
     */
    override fun loadListData() {
        loading(
            RetrofitClient.pointApi.getScoreRecord(current = page),
            this
        )
    }
}
