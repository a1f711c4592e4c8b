package com.evtalix.app.ext

/**
 * 信息类别
 */
enum class InformationCategory {
    SCORE,       //评分类型
    OFFLINE_CLINIC,    //线下诊疗类型
    SERVICE_PACK,   //服务包类型
    ABOUT_US,   //关于我们类型
    PRIVACY   //隐私政策类型
}
