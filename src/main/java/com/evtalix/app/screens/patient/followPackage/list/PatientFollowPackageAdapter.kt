/*
 * Binds each FollowPackagePatient to an item row showing its name, status text, buy time and
 * validity term.
 */
package com.evtalix.app.screens.patient.followPackage.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.FollowPackagePatient

class PatientFollowPackageAdapter : BaseQuickAdapter<FollowPackagePatient, BaseViewHolder>(R.layout.item_patient_follow_package) {

    override fun convert(helper: BaseViewHolder, item: FollowPackagePatient) {
        // The view ids come from com.doctor.stone.R while the layout comes from the app's R, so
        // these ids must exist in item_patient_follow_package.
        helper.setText(com.doctor.stone.R.id.packageTitleText, item.name)
            .setText(com.doctor.stone.R.id.packageStatusText, item.getStatusText())
            .setText(com.doctor.stone.R.id.packageBuyTimeText, item.buyTime)
            .setText(com.doctor.stone.R.id.packageValidityTimeText, item.validityTerm)
    }

}
