/*
 * Builds the package list request for each page, using the page counter from BaseRefreshViewModel
 * and passing itself as the observer of the result.
 */
package com.evtalix.app.screens.followPackage.list

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.FollowPackageDoctor

class FollowPackageListViewModel : BaseRefreshViewModel<FollowPackageDoctor>() {
    var isActivityPackage = false

    override fun loadListData() {
        loading(
            RetrofitClient.followPackageService.list(
                page,
                types = (if (isActivityPackage) listOf(4)
                else listOf(1, 2, 3))
            ),
            this
        )
    }
}
