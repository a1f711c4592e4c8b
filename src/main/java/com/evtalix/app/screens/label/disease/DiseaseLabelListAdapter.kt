/*
 * Binds each disease label row by showing its dictValue and ticking the checkbox whenever the base
 * adapter reports that row's dictKey as checked, so check state is looked up by key and not stored
 * on the row.
 */
package com.evtalix.app.screens.label.disease

import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.base.BaseCheckAdapter
import com.evtalix.app.model.data.DictBizList

/**
 * 疾病标签适配器
 **/
class DiseaseLabelListAdapter : BaseCheckAdapter<DictBizList.Children, BaseViewHolder>(R.layout.item_disease_label) {

    override fun convert(holder: BaseViewHolder, item: DictBizList.Children) {
        holder.setText(R.id.tvLabel, item.dictValue)
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.isChecked = isChecked(item.dictKey)
    }

}
