/*
 * Result of a list load, built by three secondary constructors: failure keeps code and message
 * with an empty list, success fills the paging details with code 0, and a bare list becomes a
 * complete refresh.
 */
package com.evtalix.app.model.api

data class ListDataResult<T>(
    /** 是否成功  */
    val isSuccess: Boolean,
    /** 是否是刷新  */
    val isRefresh: Boolean = false,
    /** 是否为空  */
    val isEmpty: Boolean = true,
    /** 是否有更多  */
    val hasMore: Boolean = false,
    /** 总数  */
    val total: Int = 0,

    /** 集合数据  */
    var list: List<T> = emptyList(),
    /** 响应码  */
    val code: Int = 0,
    /** 异常消息  */
    val message: String = ""
) {
    /** 失败时的构造方法  */
    constructor(isRefresh: Boolean, code: Int, message: String) : this(
        false,
        isRefresh,
        true,
        false,
        0,
        emptyList(),
        code,
        message
    )

    /** 成功时的构造方法  */
    constructor(
        isRefresh: Boolean,
        isEmpty: Boolean,
        hasMore: Boolean,
        total: Int,
        list: List<T>
    ) : this(
        true,
        isRefresh,
        isEmpty,
        hasMore,
        total,
        list,
        0,
        ""
    )

    /**
     * Treats the list as the whole data set, so total is its size and hasMore is false; for
     * example, three items give total 3.
     */
    constructor(list: List<T>) : this(true, true, list.isEmpty(), false, list.size, list, 0, "")
    constructor() : this(true, true, true, false, 0, emptyList(), 0, "")
}
