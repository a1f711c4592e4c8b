/*
 * Renders TitleId categories as a single-choice list. selectPosition starts at 0, so the first row
 * is highlighted before any tap. A tap records the item's position, reports its id through
 * onSelectedListener and redraws every row, and convert then paints only the selected row white
 * with its marker image shown.
 */
package com.evtalix.app.screens.medicinal

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.api.TitleId

class MedicinalCategoryAdapter(val onSelectedListener: (String) -> Unit) :
    BaseQuickAdapter<TitleId, BaseViewHolder>(R.layout.item_catalog) {

    private var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: TitleId) {
        val itemLayout = holder.getView<LinearLayout>(R.id.itemFl)
        val selectedImage = holder.getView<ImageView>(R.id.selectedImg)
        itemLayout.setOnClickListener {
            selectPosition = getItemPosition(item)
            onSelectedListener(item.id)
            // Redrawing all rows is what clears the highlight from the row that was selected
            // before.
            notifyDataSetChanged()
        }
        if (selectPosition == getItemPosition(item)) {
            itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            selectedImage.visibility = View.VISIBLE
        } else {
            itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background))
            selectedImage.visibility = View.GONE
        }
        holder.setText(R.id.catalogText, item.title)
    }
}
