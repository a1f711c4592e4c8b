/*
 * Holds the ids of one patient's follow-up package, fetches its detail and publishes the result in
 * followPackagePatient for the fragment to observe.
 */
package com.evtalix.app.screens.patient.followPackage.detail

import androidx.lifecycle.MutableLiveData
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.data.FollowPackagePatient

class PatientFollowPackageDetailViewModel : BaseViewModel() {

    lateinit var userId: String
    lateinit var followPackageId: String
    var userName: String? = ""
    var teamId: String? = null
    val followPackagePatient = MutableLiveData<FollowPackagePatient>()

    /**
     * userId and followPackageId are lateinit, so calling this before they are assigned throws;
     * teamId may stay null.
     */
    fun detail() {
        loadingView(
            RetrofitClient.followPackageService
                .detailByPatient(userId, followPackageId, teamId),
            object : ResponseObserver<FollowPackagePatient> {
                override fun onSuccess(bean: FollowPackagePatient) {
                    followPackagePatient.value = bean
                }
            })
    }
}
