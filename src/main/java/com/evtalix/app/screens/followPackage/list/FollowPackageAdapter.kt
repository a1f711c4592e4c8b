/*
 * Binds each FollowPackageDoctor in the package list to a row with its name, status text, activity
 * time and sale count, in the same form as the detail screen's header.
 */
package com.evtalix.app.screens.followPackage.list

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.FollowPackageDoctor

class FollowPackageAdapter() : BaseQuickAdapter<FollowPackageDoctor, BaseViewHolder>(
    R.layout.item_follow_package_doctor, null
) {
    override fun convert(holder: BaseViewHolder, item: FollowPackageDoctor) {
        holder.setText(com.doctor.stone.R.id.packageTitleText, item.followServicePackage.name)
        holder.setText(com.doctor.stone.R.id.packageStatusText, item.getStatusText())
        holder.getView<TextView>(com.doctor.stone.R.id.packageTimeText).apply {
            // For packages that are not activity packages the time line is GONE and takes no
            // space, though its text is still set.
            visibility = if (item.followServicePackage.isActivityPackage()) View.VISIBLE else View.GONE
            text = item.getActivityTimes()
        }
        holder.setText(com.doctor.stone.R.id.packageSaleCountText, item.getSaleCountText())
    }
}
