/*
 * Grid adapter for material photos with three view types: 1 is the add button, 2 a photo with a
 * delete icon, and 3 a photo without one. The list keeps the add entry last while there are fewer
 * than maxCount entries. addImageItem, deleteImage and getDataCount all rely on that position.
 */
package com.evtalix.app.screens.article.material.add

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.model.data.MaterialFile
import com.tamsiree.rxkit.TLog

class MaterialPhotoAdapter(private val maxCount: Int = 15) :
    BaseMultiItemQuickAdapter<MaterialFile, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_health_photo_add)
        addItemType(2, R.layout.item_health_photo)
        addItemType(3, R.layout.item_health_photo)
    }

    override fun convert(holder: BaseViewHolder, item: MaterialFile) {
        // Type 1 needs no binding, so the add button keeps its layout as inflated.
        when (holder.itemViewType) {
            2 -> photoDeleteItemHolder(holder, item)
            3 -> photoNormalItemHolder(holder, item)
        }
    }

    private fun photoNormalItemHolder(holder: BaseViewHolder, item: MaterialFile) {
        photoDisplayUrl(holder.getView(R.id.ivPhoto), item.url)
    }

    private fun photoDeleteItemHolder(holder: BaseViewHolder, item: MaterialFile) {
        photoDisplayUrl(holder.getView(R.id.ivPhoto), item.url)
        holder.getView<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
    }

    private fun photoDisplayUrl(iv: ImageView, url: String?) {
        iv.displayUrl(url, R.mipmap.ic_launcher)
    }


    fun addButtonItem() {
        data.add(MaterialFile(itemType = 1))
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list; the add entry is appended only when isAdd is set and the new list
     * is below maxCount.
     */
    fun initDataList(newData: Collection<MaterialFile>, isAdd: Boolean = false) {
        setList(newData)
        if (!isInitMaxCount() && isAdd) {
            addButtonItem()
        }
    }

    /**
     * 真实数据数量
     */
    private fun getDataCount(): Int {

        // Real photo count, assuming an add item sits last whenever the list is short of maxCount.
        // With maxCount 15: 15 photos give 15, 14 photos plus the add item give 14, 5 entries give 4,
        // and empty gives 0.
        return when {
            data.size == maxCount -> {
                if (hasAddItem()) data.size - 1 else data.size
            }
            data.size in 1 until maxCount -> {
                data.size - 1
            }

            else -> {
                0
            }
        }.also {
            TLog.d("真实数据数目：$it")
        }
    }

    /**
     * 是否达到初设最大值
     */
    fun isInitMaxCount() = data.size >= maxCount


    /**
     * 是否有添加项
     */
    private fun hasAddItem() = data.any { it.isAdd }

    /**
     * With maxCount 15, 13 photos plus add become 14 photos plus add, and 14 photos plus add
     * become 15 photos with no add entry.
     */
    fun addImageItem(url: String) {
        // Removes the last entry, taking it to be the add item.
        if (hasAddItem()) {
            data.removeAt(data.size - 1)
        }
        data.add(MaterialFile(url))
        if (data.size < maxCount) {
            data.add(MaterialFile(itemType = 1))
        }
        notifyDataSetChanged()
    }


    fun deleteImage(position: Int) {
        // Checking against the photo count keeps the add entry itself from being removed.
        if (position >= getDataCount()) {
            return
        }
        // A full list has no add entry, so one is appended first: deleting one of 15 photos leaves
        // 14 photos plus add.
        if (!hasAddItem()) {
            data.add(MaterialFile(itemType = 1))
        }
        data.removeAt(position)
        notifyDataSetChanged()
    }
}
