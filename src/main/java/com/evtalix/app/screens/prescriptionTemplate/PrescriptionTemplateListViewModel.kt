/*
 * Supplies template pages to the list screen and keeps the backFlg that the fragment reads from
 * its arguments.
 */
package com.evtalix.app.screens.prescriptionTemplate

import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseRefreshViewModel
import com.evtalix.app.model.data.PrescriptionTemplate

class PrescriptionTemplateListViewModel : BaseRefreshViewModel<PrescriptionTemplate>() {

    var backFlg=false

    /**
     * Requests the page number held by BaseRefreshViewModel and passes this view model as the
     * observer for the result.
     */
    override fun loadListData() {
        loading(RetrofitClient.patientApi.getPrescriptionTemplate(page), this)
    }

}
