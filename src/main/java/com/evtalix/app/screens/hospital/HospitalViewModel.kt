/*
 * Feeds the hospital list. Each load requests the current page, filtered by the optional search
 * text, and passes itself as the observer so the base class handles the result.
 */
package com.evtalix.app.screens.hospital

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.DoctorPlace
import com.evtalix.app.model.data.Hospital

class HospitalViewModel:BaseRefreshViewModel<Hospital>() {
    /**
     * Carried through unchanged for the fragment's title and its navigation.
     */
    var doctorPlace:DoctorPlace? = null
    var searchStr:String? = null

    override fun loadListData() {
        loading(RetrofitClient.doctorApi.getHospitalList(page, name = searchStr), this)
    }

}
