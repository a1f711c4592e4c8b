/*
 * A material list screen that passes the SUCCESS status value to the list request.
 */
package com.evtalix.app.screens.article.material.list

import com.evtalix.app.ext.ArticleMaterialStatus

/**
 * 审核通过资料列表
 */
class MaterialSuccessFragment : MaterialListFragment() {

    override fun getStatus(): Int? = ArticleMaterialStatus.SUCCESS.status
}
