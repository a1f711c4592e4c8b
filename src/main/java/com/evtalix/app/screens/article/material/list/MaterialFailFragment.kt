/*
 * A material list screen that passes the FAIL status value to the list request.
 */
package com.evtalix.app.screens.article.material.list

import com.evtalix.app.ext.ArticleMaterialStatus

/**
 * 审核未通过资料列表
 */
class MaterialFailFragment : MaterialListFragment() {

    override fun getStatus(): Int? = ArticleMaterialStatus.FAIL.status
}
