package com.evtalix.app.screens.followPackage.patient

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.FollowPackagePatient

class FollowPackagePatientListViewModel : BaseRefreshViewModel<FollowPackagePatient>() {

    /**
     * Set in initBundle before the first load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var followPackageId: String

    /**
     * Sent as nickName with every page request, so paging keeps the current filter; null until the
     * user searches.
     */
    var searchStr: String? = null

    /**
     * page supplies the page number that the base class tracks for refresh and loadMore.
     */
    override fun loadListData() {
        loading(
            RetrofitClient.followPackageService.patientList(
                id = followPackageId,
                current = page, search = searchStr
            ),
            this
        )
    }
}
