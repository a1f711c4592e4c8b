package com.evtalix.app.model.data

/**
 * 响应模型
 */
data class BindPatientTotal(
    
    /** 绑定本月人数 */
    val currentMonthCount: Int,
    
    /** 绑定昨日人数 */
    val lastDayCount: Int
)
