/*
 * Binds each Medicinal to an item_medicinal row that shows its cover image, full name, formatted
 * total money and type. When built with isSelected true, each row also shows a checkbox, and the
 * checked items are kept in selectedItems under their id. Because the selection lives in the
 * adapter and not in the rows, every bind reads the checkbox state back from the map, so recycled
 * rows show the right state.
 */
package com.evtalix.app.screens.medicinal

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.ext.getMoneyString
import com.evtalix.app.model.data.Medicinal

class MedicinalAdapter(private val isSelected: Boolean = false) :
        BaseQuickAdapter<Medicinal, BaseViewHolder>(R.layout.item_medicinal) {
    /**
     * Keyed by item id, so items with the same id share one entry; the list fragment reads it when
     * the user submits.
     */
    val selectedItems = HashMap<String, Medicinal>()


    override fun convert(holder: BaseViewHolder, item: Medicinal) {
        if (isSelected) {
            val view = holder.getView<CheckBox>(R.id.cbMedicinal).apply {
                // The listener is replaced before isChecked is set below, so that setter fires
                // this item's listener and just writes the same state back, leaving the row's
                // previous item untouched.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        selectedItems[item.id] = item
                    } else {
                        selectedItems.remove(item.id)
                    }
                }
                visibility = View.VISIBLE
                isChecked = selectedItems[item.id] != null
            }
        }
        holder.getView<ImageView>(R.id.ivMedicinal).displayUrl(item.goods.coverImg, R.mipmap.ic_launcher)
        holder.setText(R.id.tvName, item.getFullName())
        holder.setText(R.id.tvmMedicineMoney, getMoneyString(item.getTotalMoney().toString()))
        holder.getView<RoundTextView>(R.id.tvMedicineType).apply {
            setText(
                    (item.getType())
            )
        }
    }
}
