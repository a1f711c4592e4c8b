/*
 * Shows a system multi-choice dialog labelled with each entry's dictValue and keeps the ticks in
 * an array that lives as long as this object. Confirm dismisses the dialog and hands the ticked
 * entries to the callback; the negative button dismisses it and reports a cancel.
 */
package com.evtalix.app.widget

import android.app.AlertDialog
import android.content.Context
import com.evtalix.app.model.data.DateRange
import com.evtalix.app.model.data.DictBizList

/**
 * Multi-choice dialog over dictionary entries. Confirm hands back the checked entries, in list
 * order, as DateRange(range = dictKey, chooseRange = dictValue).
 */
class AnyRuleClickDialog(
    private val context: Context?,
    private val list: List<DictBizList.Children>,
    private val title: String,
    private val callback: AnyRuleClickCallback
) {

    interface AnyRuleClickCallback {
        fun onConfirm(dialog: AnyRuleClickDialog, list: MutableList<DateRange>)

        fun onCancel(dialog: AnyRuleClickDialog)
    }

    /**
     * The array is indexed like list and gives the builder its starting ticks, so calling show
     * again on the same object opens with the earlier choices kept.
     */
    private val checked = BooleanArray(list.size)

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMultiChoiceItems(list.map { it.dictValue }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // With entries A, B and C and only A and C ticked, the callback gets A's DateRange
                // and then C's, each built from dictKey and dictValue.
                callback.onConfirm(this, list.filterIndexed { index, _ -> checked[index] }
                    .mapTo(mutableListOf()) { DateRange(it.dictKey, it.dictValue) })
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                // Only this button reaches onCancel; closing the dialog any other way calls
                // neither callback.
                callback.onCancel(this)
            }
            .show()
    }
}
