/*
 * Binds each FollowPackagePatient to an item_follow_package_patient row: a round avatar, the user
 * name, the creation time and basiceData, all read from the patient user except the time.
 */
package com.evtalix.app.screens.followPackage.patient

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.data.FollowPackagePatient

class FollowPackagePatientAdapter :
    BaseQuickAdapter<FollowPackagePatient, BaseViewHolder>( R.layout.item_follow_package_patient) {
    override fun convert(holder: BaseViewHolder, item: FollowPackagePatient) {
        // The safe calls give null for every user field when patient or patientUser is absent, so
        // such a row passes null to each of those views.
        holder.getView<ImageView>(R.id.userAvatarIv).displayCircle(item.patient?.patientUser?.avatar)

        holder.setText(R.id.userNameText, item.patient?.patientUser?.userName)
        holder.setText(R.id.dateText, item.createTime)

        holder.setText(R.id.userInfoText, item.patient?.patientUser?.basiceData)
    }
}
