/*
 * RecyclerView adapter for a list of attached files capped at maxCount entries, showing each
 * file's name with an optional delete icon. Callers can check isCanAddItem before picking a file,
 * and add and delete redraw the whole list.
 */
package com.evtalix.app.screens.article.material.add

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.MaterialFile
import com.tamsiree.rxkit.view.RxToast

class MaterialFileAdapter(private val isDelete: Boolean = true, private val maxCount: Int = 15) :
    BaseQuickAdapter<MaterialFile, BaseViewHolder>
        (R.layout.item_file) {

    override fun convert(holder: BaseViewHolder, item: MaterialFile) {
        holder.setText(R.id.tvFileName, item.name)
        holder.getView<ImageView>(R.id.ivDelete).visibility = if (isDelete) View.VISIBLE else View.GONE
    }


    /**
     * Reports whether there is room without adding anything; at maxCount it shows a warning toast
     * and returns false.
     */
    fun isCanAddItem():Boolean{
        if (data.size >= maxCount) {
            RxToast.warning("不能超过" + maxCount + "个文件")
            return false
        }
        return true
    }

    fun add(item: MaterialFile) {
        if (data.size >= maxCount) {
            RxToast.warning("不能超过" + maxCount + "个文件")
            return
        }

        data.add(item)
        notifyDataSetChanged()
    }

    fun delete(position: Int) {
        // Positions at or past the end are ignored.
        if (position >= data.size) {
            return
        }
        data.removeAt(position)
        notifyDataSetChanged()
    }
}
