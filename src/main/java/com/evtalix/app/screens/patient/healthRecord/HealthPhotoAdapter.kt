/*
 * Shows a grid of health-record photos where the last slot can be an add-photo tile, and keeps
 * that tile in step with a photo limit of maxCount. Callers fill the list with initDataList, then
 * change it with addImageItem and deleteImage. Each of these edits the shared data list and
 * redraws the whole list. The add tile is a HealthImage built with -1 and is expected to be the
 * last item, because addImageItem removes the last element and getDataCount subtracts one for it.
 */
package com.evtalix.app.screens.patient.healthRecord

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.model.data.HealthImage
import com.tamsiree.rxkit.TLog

/**
 * 健康记录图片的adapter
 *
 */
class HealthPhotoAdapter(private val isExclusive: Boolean = false, private val maxCount: Int = 15) :
    BaseMultiItemQuickAdapter<HealthImage, BaseViewHolder>() {

    /**
     * Type -1 gets the add layout; every other type uses the photo layout, and convert decides
     * which extras to show.
     */
    init {
        addItemType(-1, R.layout.item_health_photo_add)
        addItemType(-2, R.layout.item_health_photo)
        addItemType(1, R.layout.item_health_photo)
        addItemType(2, R.layout.item_health_photo)
        addItemType(3, R.layout.item_health_photo)
        addItemType(4, R.layout.item_health_photo)
    }

    override fun convert(holder: BaseViewHolder, item: HealthImage) {
        // Type -2 shows a delete badge, types 1 to 3 can show a creator mark, type 4 shows only
        // the picture, and type -1 is not bound at all.
        when (holder.itemViewType) {
            -2 -> {
                this.photoDeleteItemHolder(holder, item)
            }
            1, 2, 3 -> {
                this.photoItemHolder(holder, item)
            }
            4 -> {
                this.photoNormalItemHolder(holder, item)
            }
            else -> {

            }
        }
    }

    private fun photoItemHolder(holder: BaseViewHolder, item: HealthImage) {
        photoDisplayUrl(holder.getView(R.id.ivPhoto), item.pictureUrl)
        // The creator mark appears only in exclusive mode; a creatorUserType other than 1, 2 or 4
        // sets no drawable.
        if (isExclusive) {
            val ivType = holder.getView<ImageView>(R.id.ivType)
            ivType.visibility = View.VISIBLE
            when (item.creatorUserType) {
                1 -> {
                    ivType.setImageResource(R.drawable.icon_mark_system)
                }
                2 -> {
                    ivType.setImageResource(R.drawable.icon_mark_doctor)
                }
                4 -> {
                    ivType.setImageResource(R.drawable.icon_mark_patient)
                }
            }
        }
    }

    private fun photoNormalItemHolder(holder: BaseViewHolder, item: HealthImage) {
        photoDisplayUrl(holder.getView(R.id.ivPhoto), item.pictureUrl)
    }

    private fun photoDeleteItemHolder(holder: BaseViewHolder, item: HealthImage) {
        photoDisplayUrl(holder.getView(R.id.ivPhoto), item.pictureUrl)
        holder.getView<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
    }

    /**
     * 加载图片
     */
    private fun photoDisplayUrl(iv: ImageView, url: String) {
        // R.mipmap.ic_launcher is passed to displayUrl together with the url.
        iv.displayUrl(url, R.mipmap.ic_launcher)
    }

    /**
     * 添加 添加功能的item
     */
    fun addButtonItem() {
        data.add(HealthImage(-1))
        notifyDataSetChanged()
    }

    /**
     * 拿到实际中数据的数量
     */
    private fun getDataCount(): Int {
        // At the limit, every slot is a photo; below it, the last slot is taken to be the add
        // tile, so with maxCount 15 a list of 5 gives 4; an empty list or one over the limit gives
        // 0.
        val count = if (data.size == maxCount) {
            data.size
        } else if (data.size in 1..maxCount) {
            data.size - 1
        } else {
            0
        }
        TLog.d("真实数据数目：$count")
        return count
    }

    /**
     * 初始化 照片数据
     * @param isAdd 图片达到最多列表中不应该出现自定义的添加按钮
     */
    fun initDataList(newData: Collection<HealthImage>, isAdd: Boolean = false) {
        setList(newData)
        if (!isInitMaxCount() && isAdd) {
            addButtonItem()
        }
    }

    /**
     * 返回当前数据是否达到最大的限制
     */
    private fun isInitMaxCount(): Boolean {
        return data.size >= maxCount
    }

    /**
     * 返回当前数据是否有代表添加照片的图片
     */
    private fun hasAddItem(): Boolean {
        data.forEach {
            if (it.isAdd()) {
                return true
            }
        }
        return false
    }

    /**
     * 往列表中添加图片item
     *
     */
    fun addImageItem(url: String) {
        // For example, with maxCount 15 and 13 photos plus the add tile, the tile is removed, the
        // new photo makes 14, and the tile is re-added; adding one more photo gives 15 photos and
        // no tile.
        if (hasAddItem()) {
            data.removeAt(data.size - 1)
        }
        data.add(HealthImage(url))
        if (data.size < maxCount) {
            data.add(HealthImage(-1))
        }
        notifyDataSetChanged()
    }

    /**
     * 删除图片选项
     */
    fun deleteImage(position: Int) {
        // Positions at or past the real photo count are ignored, so the add tile cannot be
        // deleted.
        if (position >= getDataCount()) {
            return
        }
        // When the list is full, a tile is appended before the removal, so 15 photos become 14
        // photos plus the add tile.
        if (!hasAddItem()) {
            data.add(HealthImage(-1))
        }
        data.removeAt(position)
        notifyDataSetChanged()
    }
}
