/*
 * A material list screen that passes the APPLY status value to the list request.
 */
package com.evtalix.app.screens.article.material.list

import com.evtalix.app.ext.ArticleMaterialStatus

/**
 * APPLY 状态的资料列表
 */
class MaterialApplyFragment : MaterialListFragment() {

    override fun getStatus(): Int? = ArticleMaterialStatus.APPLY.status
}
