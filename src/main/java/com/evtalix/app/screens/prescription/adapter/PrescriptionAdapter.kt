/*
 * Binds one Prescription to an item_prescription row in a BaseQuickAdapter list, filling patient
 * name, status, diagnosis, creation time and an optional medicine-order block. Rows are recycled,
 * so every branch writes its view and no stale value from an earlier item survives.
 */
package com.evtalix.app.screens.prescription.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.getMoneyString
import com.evtalix.app.model.data.Prescription

class PrescriptionAdapter : BaseQuickAdapter<Prescription, BaseViewHolder>(R.layout.item_prescription) {
    override fun convert(helper: BaseViewHolder, item: Prescription) {
        // tvPatient shows the name only when both patient and patientUser are non-null; otherwise it is cleared.
        item.patient?.patientUser?.let {
            helper.setText(R.id.tvPatient,"患者："+it.userName)
        } ?: helper.setText(R.id.tvPatient, "")

        // Status 1 or 2 colours the text with colorPrimary, and any other value, such as 0 or 3,
        // uses tint; the label itself always comes from statusValue.
        helper.getView<TextView>(R.id.tvStatus).run {
            if (item.status==2 || item.status==1){
                setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
            }else{
                setTextColor(ContextCompat.getColor(this.context, R.color.tint))
            }
            text=item.statusValue
        }

        helper.setText(R.id.tvContent,"疾病诊断："+item.diagnosisResults)
            .setText(R.id.tvCreateTime,"开药时间："+item.createTime)

        // With an order, the block is made VISIBLE and filled, with totalMoney turned into a
        // string for getMoneyString; without one, the block is set GONE.
        item.order?.run {
            helper.getView<LinearLayout>(R.id.linMedicineOrder).visibility = View.VISIBLE
            helper.setText(R.id.tvMedicineOrderNo,"药品订单编号："+orderNo)
                .setText(R.id.tvMedicineOrderMoney,"药品订单金额："+getMoneyString(totalMoney.toString()))
                .setText(R.id.tvMedicineOrderStatus,"药品订单状态："+statusValue)
        }?:run {
            helper.getView<LinearLayout>(R.id.linMedicineOrder).visibility = View.GONE
        }
    }
}
