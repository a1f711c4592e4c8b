/*
 * Shows plain text suggestions, one per row. Tapping a row's aiSend area passes that row's text to
 * the callback given at construction.
 */
package com.evtalix.app.im.chat

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R

class ConsultationAiAdapter(
    private val itemClickListener: (String) -> (Unit)
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_consultation_ai_item) {

    /**
     * Only data rows are counted, so any header, footer or empty views of the base adapter are
     * left out of the count.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.aiItemText).apply {
            text = item
        }

        holder.getView<RelativeLayout>(R.id.aiSend).apply {
            setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }
}
