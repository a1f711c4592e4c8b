/*
 * Holds the filter state set by PatientChooseFragment and runs its two requests. getPatientLabel
 * fetches the label list into patientLabelsData. loadListData fetches a page of patients filtered
 * by label, name, type and team, and publishes the result on the inherited listData. The paging
 * fields and the refresh and loadMore entry points come from BaseRefreshViewModel.
 */
package com.evtalix.app.screens.patient.choose

import androidx.lifecycle.MutableLiveData

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.ListDataResult
import com.evtalix.app.model.data.PatientAccount
import com.evtalix.app.model.data.PatientLabel

class PatientChooseViewModel : BaseRefreshViewModel<PatientAccount>() {
    var teamId: String? = null
    var followUpTemplateId: String? = null
    val patientLabelsData = MutableLiveData<List<PatientLabel>>()
    var patientLabelId: String = ""
    var searchPatient: String? = ""

    var type: Int? = 0

    /**
     * Fetches up to 100 labels for the team in one request. A default-constructed PatientLabel is
     * inserted at position 0, so the category list shows a leading entry ahead of the server
     * records.
     */
    fun getPatientLabel() {
        loadingView(
            RetrofitClient.patientApi.getPatientLabels(size = 100, doctorTeamId = teamId),
            object : ResponseObserver<BeanList<PatientLabel>> {
                override fun onSuccess(bean: BeanList<PatientLabel>) {
                    val list=bean.records.toMutableList()
                    list.add(0, PatientLabel())
                    patientLabelsData.value = list
                }
            })
    }

    override fun loadListData() {

        // page is supplied by the base class. Type 0 is sent as null so no type filter is applied,
        // while 1 and 2 are sent unchanged.
        loading(
            RetrofitClient.patientApi.getPatientListNew(
                page,
                labelId = patientLabelId,
                name = searchPatient,
                type = if (type == 0) null else type,
                doctorTeamId = teamId
            ),
            object : ResponseObserver<List<PatientAccount>> {
                // The whole response becomes the page. Its size is passed as the count, and the
                // remaining flags and values are fixed here.
                override fun onSuccess(bean: List<PatientAccount>) {
                    listData.value = ListDataResult(true, true, false, false, bean.size, bean, 0, "")
                }
            })
    }

}
