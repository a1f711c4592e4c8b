/*
 * Binds each patient label into a single text view that holds both the name and the patient count.
 */
package com.evtalix.app.screens.label

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PatientLabel

/**
 * 标签列表适配器: the label name with its patient count, e.g. "高血压(12)".
 */
class LabelListAdapter : BaseQuickAdapter<PatientLabel, BaseViewHolder>(R.layout.item_patient_labels) {

    override fun convert(holder: BaseViewHolder, item: PatientLabel) {
        holder.setText(R.id.tvLabel, "${item.name}(${item.patientNumber})")
    }
}
