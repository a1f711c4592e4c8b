/*
 * Binds team member rows and their section headers in one RecyclerView list, choosing a layout per
 * item view type. Doctor and assistant rows share one row layout and differ in label colours,
 * label text and whether the hospital line shows. Station and team types share a plain label
 * layout. ownerId, set from outside, decides which row gets the owner tag.
 */
package com.evtalix.app.screens.team.member

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayCircle
import com.evtalix.app.model.data.TeamMember

class TeamMemberAdapter : BaseMultiItemQuickAdapter<TeamMember, BaseViewHolder>() {
    /**
     * These values must match the item types the TeamMember items report, since both addItemType
     * and convert dispatch on them.
     */
    companion object {
        const val TYPE_DOCTOR_ITEM = 2
        const val TYPE_SECRETARY_ITEM = 3
        const val TYPE_STATION = 5
        const val TYPE_TEAM = 6
    }

    /**
     * Compared with each row's memberId at bind time, so changing it only affects rows bound
     * afterwards.
     */
    var ownerId: String? = null

    init {
        addItemType(
            TYPE_DOCTOR_ITEM,
            R.layout.item_team_member
        )
        addItemType(
            TYPE_SECRETARY_ITEM,
            R.layout.item_team_member
        )
        addItemType(
            TYPE_STATION,
            R.layout.layout_label
        )
        addItemType(
            TYPE_TEAM,
            R.layout.layout_label
        )
    }

    override fun convert(holder: BaseViewHolder, item: TeamMember) {
        when (holder.itemViewType) {
            TYPE_DOCTOR_ITEM -> {
                doctorItemHolder(holder, item)
            }
            TYPE_SECRETARY_ITEM -> {
                assistantItemHolder(holder, item)
            }
            TYPE_STATION -> {
                tipItemHolder(holder, "我的助理")
            }
            TYPE_TEAM -> {
                tipItemHolder(holder, "团队成员")
            }
        }
    }


    private fun doctorItemHolder(holder: BaseViewHolder, item: TeamMember) {
        holder.getView<ImageView>(R.id.avatarImage).displayCircle(item.avatar)
        holder.setText(R.id.tvPhone, item.phone)
        holder.setText(R.id.tvName, item.getUserName())
        val tvOwner = holder.getView<TextView>(R.id.tvOwner)
        // Visible only when memberId equals ownerId. Visibility is set both ways because row views
        // are reused.
        tvOwner.visibility = if (ownerId == item.memberId) View.VISIBLE else View.GONE
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        tvLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
        tvLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

        tvLabel.text = item.jobValue
        // Set back to visible because an assistant row bound earlier into this recycled view may
        // have hidden it.
        holder.getView<LinearLayout>(R.id.linInfo).visibility = View.VISIBLE
        holder.setText(
            R.id.tvInfo,
            "${item.hospital?.name ?: ""} ${item.department?.name ?: ""}"
        )
    }

    private fun assistantItemHolder(holder: BaseViewHolder, item: TeamMember) {
        holder.getView<ImageView>(R.id.avatarImage).displayCircle(item.avatar)
        holder.setText(R.id.tvPhone, item.phone)
        holder.setText(R.id.tvName, item.getUserName())
        val tvOwner = holder.getView<TextView>(R.id.tvOwner)
        tvOwner.visibility = if (ownerId == item.memberId) View.VISIBLE else View.GONE
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        tvLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow))
        tvLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvLabel.text = "医生助理"
        holder.getView<LinearLayout>(R.id.linInfo).visibility = View.GONE
        // Cleared so that a doctor's hospital text left in a recycled view does not linger.
        holder.setText(R.id.tvInfo, "")
    }

    private fun tipItemHolder(holder: BaseViewHolder, label: String) {
        holder.setText(R.id.tvLabel, label)
    }
}
