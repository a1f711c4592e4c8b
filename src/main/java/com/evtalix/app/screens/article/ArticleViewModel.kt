package com.evtalix.app.screens.article

import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.ext.ToArticleMainType

/**
 * Holds the arguments of the article main page; actionType is a ToArticleMainType code.
 */
class ArticleViewModel : BaseViewModel() {
    var actionType = ToArticleMainType.MAIN.type
    var teamId: String? = null
    var ids: String? = null

    fun isMainAction() = actionType == ToArticleMainType.MAIN.type
}
