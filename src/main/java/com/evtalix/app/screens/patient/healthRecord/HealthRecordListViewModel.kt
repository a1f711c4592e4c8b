/*
 * Loads one page of consultation records for the patient; isExclusive selects either the
 * exclusive-doctor endpoint or the general one, and both receive the base class's page.
 */
package com.evtalix.app.screens.patient.healthRecord

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.SeeDoctorRecord

class HealthRecordListViewModel : BaseRefreshViewModel<SeeDoctorRecord>() {
    /**
     * It must be assigned before loadListData runs, or reading it throws.
     */
    lateinit var patientUserId: String
    var isExclusive = false
    override fun loadListData() {
        if (isExclusive) {
            loading(RetrofitClient.patientApi.getExclusiveDoctorRecords(patientUserId, page), this)
        } else {
            loading(RetrofitClient.patientApi.getDoctorRecords(patientUserId, page), this)
        }
    }
}
