/*
 * Binds one ScoreExchange record into an item_withdrawal_task row. The row shows a title with the
 * points, a friendly time, a status label and, for failed records only, the audit remark. Since
 * rows are recycled, every branch sets the text color and the visibility of the reason row.
 */
package com.evtalix.app.screens.score.exchange

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.ScoreExchangeStatus
import com.evtalix.app.ext.getLabel
import com.evtalix.app.ext.getScoreExchangeStatus
import com.evtalix.app.model.data.ScoreExchange
import com.evtalix.app.util.DateUtil
import com.tamsiree.rxkit.RxDataTool

/**
 * 积分兑换
 */
class ScoreExchangeAdapter : BaseQuickAdapter<ScoreExchange, BaseViewHolder>(R.layout.item_withdrawal_task) {
    override fun convert(holder: BaseViewHolder, item: ScoreExchange) {
        holder.run {
            // The title and the points are joined by a full-width colon, for example a title "A"
            // with 100 points gives "A：100".
            setText(R.id.titleText, "${item.pointRuleTitle}：${item.pointOutVal}")
            setText(com.doctor.stone.R.id.dateText, DateUtil.friendlyTime(item.createTime))
            val resultText = getView<TextView>(R.id.resultText)
            // An unknown status gives a null label, which leaves the text empty.
            resultText.text = getScoreExchangeStatus(item.status)?.getLabel()
            // Failed records use the tint color and all others importantText; setting both
            // branches stops a recycled row keeping a failed row's color.
            if (ScoreExchangeStatus.FAIL.status == item.status) {
                resultText.setTextColor(ContextCompat.getColor(resultText.context, R.color.tint))
            } else {
                resultText.setTextColor(ContextCompat.getColor(resultText.context, R.color.importantText))
            }

            val reasonLL = getView<LinearLayout>(R.id.reasonLL)
            // The reason row shows only when the record failed and auditRemark is not empty; every
            // other case hides it.
            if (ScoreExchangeStatus.FAIL.status == item.status) {
                if (RxDataTool.isEmpty(item.auditRemark)) {
                    reasonLL.visibility = View.GONE
                } else {
                    reasonLL.visibility = View.VISIBLE
                    setText(R.id.reasonText, item.auditRemark)
                }
            } else {
                reasonLL.visibility = View.GONE
            }
        }
    }
}
