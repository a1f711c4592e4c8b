/*
 * Binds each withdrawal record to a list row that shows the amount, the creation time and a status
 * label. Failed records get a different result colour, and they show the reason row only when the
 * audit remark is not empty. Every other status hides that row.
 */
package com.evtalix.app.screens.withdrawal.page

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.WithdrawalStatus
import com.evtalix.app.ext.withdrawalStatus
import com.evtalix.app.model.data.Withdrawal
import com.tamsiree.rxkit.RxDataTool

class WithdrawalAdapter: BaseQuickAdapter<Withdrawal, BaseViewHolder>(R.layout.item_withdrawal_task) {
    override fun convert(holder: BaseViewHolder, item: Withdrawal) {
        holder.setText(R.id.titleText, "提现金额：${item.profit}")
        holder.setText(com.doctor.stone.R.id.dateText, item.createTime)
        val reasonLL = holder.getView<LinearLayout>(R.id.reasonLL)
        val reasonText = holder.getView<TextView>(R.id.reasonText)
        val resultText = holder.getView<TextView>(R.id.resultText)
        // Maps the raw status to a WithdrawalStatus value, whose label becomes the result text.
        val status = item.status.withdrawalStatus
        resultText.text = status.label
        if (status == WithdrawalStatus.FAIL){
            resultText.setTextColor(ContextCompat.getColor(context, R.color.tint))
            // Rows are recycled, so every branch sets the reason row's visibility, and a reused
            // row cannot keep a reason from an earlier item.
            if (RxDataTool.isEmpty(item.auditRemark)){
                reasonLL.visibility = View.GONE
            }else{
                reasonText.text = item.auditRemark
                reasonLL.visibility = View.VISIBLE
            }

        }else{
            resultText.setTextColor(ContextCompat.getColor(context, R.color.importantText))
            reasonLL.visibility = View.GONE
        }
    }
}
