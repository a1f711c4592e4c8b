/*
 * Binds each TeamMember to a member row. Assistants get the fixed job label "医生助理" and a hidden
 * info block, while everyone else shows job, hospital and department with the block visible.
 */
package com.evtalix.app.screens.team.personal

import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.TeamMember

class PersonalTeamMainMemberAdapter : BaseQuickAdapter<TeamMember,BaseViewHolder>(R.layout.item_person_team_main_member) {

    override fun convert(holder: BaseViewHolder, item: TeamMember) {
        val llInfo = holder.getView<LinearLayout>(R.id.linInfo)
        holder.setText(R.id.nameText,item.realName)

        if (item.isAssistant()) {
            llInfo.isVisible = false
            holder.setText(R.id.jobText, "医生助理")
        } else {
            // Visibility is set in both branches because a recycled holder may still carry the
            // hidden state from an assistant row.
            llInfo.isVisible = true
            holder.setText(R.id.jobText,item.jobValue)
            holder.setText(R.id.employerText,item.hospital?.name)
            holder.setText(R.id.departmentText,item.department?.name)
        }
    }
}
