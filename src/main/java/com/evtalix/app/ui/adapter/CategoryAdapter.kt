/*
 * Binds category rows with a single selection. The selected row gets a white background and a
 * visible marker. Every other row gets the background color and a hidden marker. A tap on a row
 * reports that item's id to onSelectedListener.
 */
package com.evtalix.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.api.TitleId

class CategoryAdapter(
    val onSelectedListener: (String) -> Unit
) : BaseQuickAdapter<TitleId, BaseViewHolder>(R.layout.item_catalog) {

    /**
     * Starts at 0, so the first row is shown as selected before any tap.
     */
    private var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: TitleId) {
        val itemView = holder.getView<LinearLayout>(R.id.itemFl)
        val selectedImg = holder.getView<ImageView>(R.id.selectedImg)
        itemView.setOnClickListener {
            // The position is looked up when the tap happens, not when the row is bound.
            selectPosition = getItemPosition(item)
            onSelectedListener.invoke(item.id)
            // Redraws every row so that the earlier selection loses its highlight. For example,
            // tapping row 2 after row 0 repaints row 0 with the background color.
            notifyDataSetChanged()
        }
        if (selectPosition == getItemPosition(item)) {
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            selectedImg.visibility = View.VISIBLE
        } else {
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.background
                )
            )
            selectedImg.visibility = View.GONE
        }

        holder.setText(R.id.catalogText, item.title)
    }
}
