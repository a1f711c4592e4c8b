/*
 * Loads one page of a doctor's articles from the assistant API. doctorUserId must be set before
 * loadListData runs.
 */
package com.evtalix.app.screens.article

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Article

class AssistantArticleListViewModel : BaseRefreshViewModel<Article>() {
    lateinit var doctorUserId: String
    override fun loadListData() {
        loading(RetrofitClient.assistantApi.getArticleList(doctorUserId, page), this)
    }
}
