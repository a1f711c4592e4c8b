/*
 * Loads pages of material records for the current page, passing along the status filter that the
 * fragment sets. A null status is passed through unchanged.
 */
package com.evtalix.app.screens.article.material.list

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.MaterialDetail

/**
 * 资料列表
 */
class MaterialListViewModel : BaseRefreshViewModel<MaterialDetail>() {

    var status: Int? = null

    override fun loadListData() {
        val apiService = RetrofitClient.articleApi
        loading(apiService.getMaterialList(page, status = status), this)
    }
}
