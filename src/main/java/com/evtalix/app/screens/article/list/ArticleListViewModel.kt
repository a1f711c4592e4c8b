/*
 * Keeps the filters for one article list and, on each load, requests the current page with the
 * isOwn, status, isFavorite and teamId values, handing the call and this model to the base loading
 * helper.
 */
package com.evtalix.app.screens.article.list

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.Article

class ArticleListViewModel :BaseRefreshViewModel<Article>() {
    var ids: String? =null
    // 自己的文章 true  |  false 公共文章
    var isOwn: Boolean? = null
    // 收藏
    var isFavorite: Boolean? = null
    // 公开文章为空 否则为 团队ID
    var teamId: String? = null
    // 审核状态: 0: 未审核，1: 审核通过，2: 审核失败
    var status: Int? = 1
    // 1:修改(提交后继续保存在原来的地方 for:transfer),0:不修改(提交后回到我的文章页面
    var actionType = 1
    /**
     * Null filters are passed through unchanged, and page comes from the base class.
     */
    override fun loadListData() {
        loading(
            RetrofitClient.articleApi.getArticleList(
                current = page,
                isOwn = isOwn,
                status = status,
                isFavorite = isFavorite,
                teamId = teamId
            ),this)
    }

}
