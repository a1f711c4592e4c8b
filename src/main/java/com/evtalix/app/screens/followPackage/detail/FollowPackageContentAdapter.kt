/*
 * Binds each ServiceContent of a follow package to one row, showing the content title, the used
 * count and the maximum count.
 */
package com.evtalix.app.screens.followPackage.detail

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.ServiceContent

class FollowPackageContentAdapter() : BaseQuickAdapter<ServiceContent, BaseViewHolder>(
    R.layout.item_follow_package_content, null
) {
    override fun convert(holder: BaseViewHolder, item: ServiceContent) {
        holder.setText(R.id.packageContentTitleText, item.getContentText())
        val usedCountText = holder.getView<TextView>(R.id.packageContentUsedCountText)
        if (item.serviceUsedNum == null) {
            // INVISIBLE rather than GONE keeps the used-count view's space in the row when
            // serviceUsedNum is null, so only its text disappears.
            usedCountText.visibility = View.INVISIBLE
        } else {
            usedCountText.visibility = View.VISIBLE
            usedCountText.text = item.getUsedNumText()
        }
        holder.setText(R.id.packageContentCountText, item.getMaxNumText())
    }
}
