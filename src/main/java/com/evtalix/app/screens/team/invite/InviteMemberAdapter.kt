/*
 * Binds each TeamInviteMember to a row with avatar, name, job, hospital and department, and phone.
 * Which invite control the row shows depends on isTeamExist: a coloured status button for an
 * existing team, or a checkbox whose state comes from the check tracking in BaseCheckAdapter.
 */
package com.evtalix.app.screens.team.invite

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.base.BaseCheckAdapter
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.data.TeamInviteMember

class InviteMemberAdapter : BaseCheckAdapter<TeamInviteMember, BaseViewHolder>(R.layout.item_team_member) {

    /**
     * Setting this does not refresh the list itself; rows already bound keep their old control
     * until they are bound again.
     */
    var isTeamExist = false

    override fun convert(holder: BaseViewHolder, item: TeamInviteMember) {
        val cbInvite = holder.getView<CheckBox>(R.id.cbDoctor)
        val bnInvite = holder.getView<RoundTextView>(R.id.tvInvite)
        // Each branch sets both views' visibility because recycled holders may still show the
        // other control.
        if (isTeamExist) {
            bnInvite.visibility = View.VISIBLE
            cbInvite.visibility = View.GONE
            bnInvite.text = item.invitedValue
            bnInvite.setBackgroundColor(
                ContextCompat.getColor(
                    bnInvite.context,
                    if (item.isUninvited) R.color.colorPrimary else R.color.colorTintText
                )
            )
        } else {
            bnInvite.visibility = View.GONE
            cbInvite.visibility = View.VISIBLE
            // The check state is looked up by the member's account id, not by row position.
            cbInvite.isChecked = isChecked(item.account.id)
        }
        holder.getView<ImageView>(com.doctor.stone.R.id.avatarImage).displayCircle(item.account.avatar)
        holder.setText(R.id.tvName, item.userName)
        holder.setText(R.id.tvLabel, item.jobValue)
        // Hospital and department names are joined by one space, e.g. "A" and "B" give "A B".
        holder.setText(com.doctor.stone.R.id.tvInfo, item.hospital.name + " " + item.department.name)
        holder.setText(R.id.tvPhone, item.account.phone)
    }

}
