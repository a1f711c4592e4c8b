/*
 * Shows summary rows, each pairing a BinQingLabel's label with its msg in two text views. No click
 * handler is set here.
 */
package com.evtalix.app.im.chat

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.BinQingLabel

class ConsultationBinQingAdapter(
) : BaseQuickAdapter<BinQingLabel, BaseViewHolder>(R.layout.layout_consultation_bin_qing_item) {

    /**
     * As in ConsultationAiAdapter, the count is the data rows alone.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun convert(holder: BaseViewHolder, item: BinQingLabel) {
        holder.getView<TextView>(R.id.aiItemText).apply {
            text = item.msg
        }

        holder.getView<TextView>(R.id.aiLabelText).apply {
            text = item.label
        }
    }
}
