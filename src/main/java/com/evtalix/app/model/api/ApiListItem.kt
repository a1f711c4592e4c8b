package com.evtalix.app.model.api

/**
 * 列表专用的通用 Item 接口
 */
interface ApiListItem {

    /**
     * 返回是否可以显示。
     */
    fun isDisplayable(): Boolean
}
