/*
 * Lists prescription templates, one row per template, and binds each template's title into the
 * row's title text.
 */
package com.evtalix.app.screens.prescriptionTemplate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PrescriptionTemplate

class PrescriptionTemplateAdapter :
    BaseQuickAdapter<PrescriptionTemplate, BaseViewHolder>(R.layout.item_prescription_template) {

    override fun convert(holder: BaseViewHolder, item: PrescriptionTemplate) {
        holder.setText(R.id.titleText, item.title)
    }
}
