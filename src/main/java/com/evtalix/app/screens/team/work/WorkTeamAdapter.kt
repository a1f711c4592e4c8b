/*
 * Binds each Team to one item_work_team row, setting its name, status, the comma-joined names of
 * its lead experts and its patient count; the status view is shown only while isOwner is true.
 */
package com.evtalix.app.screens.team.work

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.Team

class WorkTeamAdapter : BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_work_team) {

    /**
     * Read only while a row binds, so changing it later does not redraw rows already on screen.
     */
    var isOwner = false

    override fun convert(holder: BaseViewHolder, item: Team) {
        holder.setText(com.doctor.stone.R.id.teamNameText, item.teamName)

        holder.getView<TextView>(com.doctor.stone.R.id.tvStatus).apply {
            text = item.teamStatusValue
            visibility = if (isOwner) View.VISIBLE else View.GONE
        }

        holder.setText(com.doctor.stone.R.id.nameText, item.leadExpertList.joinToString {
            it.memberName
        })
        holder.setText(com.doctor.stone.R.id.patientNumText, item.servicePatientCount)
    }
}
