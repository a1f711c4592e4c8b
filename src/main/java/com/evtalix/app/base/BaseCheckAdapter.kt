/*
 * Tracks which adapter items are selected by each item's checkId rather than by position. Every
 * change goes through setChecked, which updates checkedPosition, enforces single mode and then
 * reports the id, its new state and whether all items are now checked. checkedSwitch,
 * checkedReverse and the singleMode setter are all built on setChecked.
 */
package com.evtalix.app.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.model.api.CheckId

abstract class BaseCheckAdapter<T : CheckId, VH : BaseViewHolder> @JvmOverloads constructor(
    private val layoutResId: Int,
    data: MutableList<T>? = null,
) :
    BaseQuickAdapter<T, VH>(
        layoutResId,
        data
    ) {
    /**
     * 单选模式
     */
    var singleMode: Boolean = false
        set(value) {
            field = value
            // Unchecks the oldest ids first and keeps the last one. For example, [a, b, c] becomes
            // [c] after two removals.
            if (singleMode && checkedCount > 1) {// 如果当前为单选模式而且正选中有多条，移除除最后一个以外的所有选中项
                repeat(checkedCount - 1) {
                    setChecked(checkedPosition[0], false)
                }
            }
        }

    var checkedPosition: MutableList<String> = ArrayList()

    val checkedCount: Int get() = checkedPosition.size

    fun getCheckedDataList(): List<T> {
        val list = mutableListOf<T>()
        data.forEach {
            // The result follows the order of data, not the order in which items were checked.
            if (checkedPosition.contains(it.checkId)) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * 选择状态被改变的回调（id,checked,checkAll）：
     */
    private var onChecked: ((String, Boolean, Boolean) -> Unit)? = null

    fun onChecked(block: (String, Boolean, Boolean) -> Unit) {
        onChecked = block
    }

    fun isChecked(itemId: String): Boolean = checkedPosition.contains(itemId)

    /**
     * 是否全选中
     * @return Boolean true全选中，false没有全选中
     */
    fun isCheckedAll(): Boolean {
        // Only the number of ids is compared. With empty data and nothing checked, this returns
        // true.
        return checkedCount == data.size
    }

    /**
     * 翻转选中状态
     */
    fun checkedReverse() {
        if (singleMode) return
        data.forEach {
            if (checkedPosition.contains(it.checkId)) {
                setChecked(it.checkId, false)
            } else {
                setChecked(it.checkId, true)
            }
        }
    }

    fun setChecked(itemId: String, checked: Boolean) {
        if (checkedPosition.contains(itemId) && checked) return
        if (!checked && !checkedPosition.contains(itemId)) return
        // The selection does not change at all until a callback has been registered through
        // onChecked.
        onChecked ?: return
        if (checked) {
            // A new list replaces checkedPosition instead of the id being added to the existing
            // list.
            val temp = ArrayList<String>()
            temp.addAll(checkedPosition)
            temp.add(itemId)
            checkedPosition = temp
        } else {
            checkedPosition.remove(itemId)
        }
        // 如果当前为单选模式，防止选中多个
        if (singleMode && checked && checkedCount > 1) {
            // Drops the earliest id. If [a] is checked and b is then checked, the list becomes [a,
            // b] and a is unchecked, so the callback fires for (a, false) before (b, true).
            setChecked(checkedPosition[0], false)
        }
        onChecked?.invoke(itemId, checked, isCheckedAll())
    }


    /**
     * 选中状态互换
     */
    fun checkedSwitch(itemId: String) {
        if (checkedPosition.contains(itemId)) {
            setChecked(itemId, false)
        } else {
            setChecked(itemId, true)
        }
    }
}
