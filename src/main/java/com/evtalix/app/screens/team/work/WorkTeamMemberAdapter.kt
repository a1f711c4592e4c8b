/*
 * Binds each team member to a row with a circular avatar, name, job label, and hospital and
 * department names joined by a space. Exactly one of two badges is shown, the expert badge or the
 * regular one, depending on isExpert. Both branches set both badges because recycled rows keep the
 * visibility from the previous item.
 */
package com.evtalix.app.screens.team.work

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.data.TeamMember

class WorkTeamMemberAdapter : BaseQuickAdapter<TeamMember, BaseViewHolder>(R.layout.item_work_team_member) {

    override fun convert(holder: BaseViewHolder, item: TeamMember) {
        holder.getView<ImageView>(com.doctor.stone.R.id.avatarImage).displayCircle(item.avatar)
        holder.setText(com.doctor.stone.R.id.nameText, item.getUserName())
        holder.setText(R.id.labelText, item.jobValue)
        holder.setText(com.doctor.stone.R.id.infoText, "${item.hospital?.name} ${item.department?.name}")
        if (item.isExpert()) {
            holder.getView<RoundTextView>(R.id.tvDoctor).visibility = View.GONE
            holder.getView<RoundTextView>(R.id.tvExpertDoctor).visibility = View.VISIBLE
        } else {
            holder.getView<RoundTextView>(R.id.tvDoctor).visibility = View.VISIBLE
            holder.getView<RoundTextView>(R.id.tvExpertDoctor).visibility = View.GONE

        }
    }

}
