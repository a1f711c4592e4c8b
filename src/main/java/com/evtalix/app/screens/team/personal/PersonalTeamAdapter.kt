/*
 * Binds each Team to an item_personal_team row with its name and bound-patient count, and hides
 * the follow-up button for assistants.
 */
package com.evtalix.app.screens.team.personal

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.model.data.Team

class PersonalTeamAdapter : BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_personal_team) {

    /**
     * Read on every bind, so it must be set before rows are drawn to take effect on them.
     */
    var isAssistant = false


    override fun convert(holder: BaseViewHolder, item: Team) {
        holder.setText(R.id.teamNameText, item.teamName)
        holder.setText(R.id.patientNumText, item.boundPatientsCount)
        holder.getView<RoundButton>(R.id.btnFollowUp).isVisible = !isAssistant
    }
}
