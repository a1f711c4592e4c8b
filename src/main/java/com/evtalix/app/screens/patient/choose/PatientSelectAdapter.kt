/*
 * Binds each User row in the list to the shared simple layout, showing the user name as the title
 * and the basic-data text as the subtitle.
 */
package com.evtalix.app.screens.patient.choose

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.User

class PatientSelectAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_simple) {
    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setText(com.doctor.stone.R.id.tvTitle, item.userName)
        holder.setText(R.id.tvSubtitle, item.basiceData)
    }
}
