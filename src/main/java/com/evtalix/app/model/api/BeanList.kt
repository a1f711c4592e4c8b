/*
 * Wraps one page of records with paging counters and an optional open flag.
 */
package com.evtalix.app.model.api

/**
 * description 列表数据Bean对象
 *
 */
data class BeanList<T>(
    val records: List<T>,
    val current: Long = 1,
    val size: Int = 10,
    val pages: Int = 1,
    val total: Int = 0,
    val isOpen: Boolean? = false
) {

    constructor(list: List<T>, current: Long = 1) : this(list, current, 10, 1, 0, false)

    constructor() : this(emptyList(), 1, 10, 1, 0, false)

    /**
     * With current 2 and pages 3 this is true; once current reaches 3 it is false.
     */
    fun hasMore() = current < pages

    /**
     * 判断列表是否为空
     */
    fun isEmpty() = records.isEmpty()
}
