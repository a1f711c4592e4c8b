/*
 * Binds each material record to one list row, showing its title and update time, and shows the
 * reject-reason line only for records whose status equals the FAIL status value.
 */
package com.evtalix.app.screens.article.material.list

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.ArticleMaterialStatus
import com.evtalix.app.model.data.MaterialDetail

class MaterialAdapter : BaseQuickAdapter<MaterialDetail, BaseViewHolder>(R.layout.item_article_material) {

    override fun convert(holder: BaseViewHolder, item: MaterialDetail) {
        holder.setText(com.doctor.stone.R.id.tvTitle, item.title)
        holder.setText(R.id.tvDate, "上传时间：${item.updateTime}")
        val rv = holder.getView<TextView>(com.doctor.stone.R.id.tvRejectReason)
        // Rows are recycled, so the GONE branch is needed to hide a reason line left visible by a
        // failed item that was bound to this row earlier.
        when (item.status) {
            ArticleMaterialStatus.FAIL.status -> {
                rv.visibility = View.VISIBLE
                rv.text = "驳回原因：${item.remark}"
            }
            else -> {
                rv.visibility = View.GONE
            }
        }
    }
}
