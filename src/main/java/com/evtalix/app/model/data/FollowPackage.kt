/*
 * Holds one follow-up service package and turns its number codes into display text:
 * serviceCodeType 4 marks an activity package, serviceStatus 3 marks a finished activity, and the
 * status and duration unit get Chinese labels. FollowPackageDoctor builds its own labels from
 * these checks.
 */
package com.evtalix.app.model.data

/**
 * 名称 FollowPackage
 */
data class FollowPackage(
    val id: String,
    val serviceCodeType: Int,
    val name: String,
    val intro: String,
    val price: Int?,
    //库存剩余
    val stockCount: Int,
    val sendCount: Int,
    //活动状态 1-未开始 2-进行中 3-已结束
    val serviceStatus: Int,
    //服务持续时间
    val serviceDuration: Int,
    //服务持续时间单位 1-年 2-季度 3-月 4-日
    val serviceUnit: Int,
    //活动有效期
    val activityValidityTime: Int?,
    //活动有效期单位
    val activityValidityUnit: Int?,
    val activityStartTime: String?,
    val activityEndTime: String?,
    //实际活动截止时间
    val activityRealEndTime: String?,
    //服务内容列表
    val serviceContentList: List<ServiceContent>?,
    val createTime: String,
    val updateTime: String
){
    /**是否为活动服务*/
    fun isActivityPackage(): Boolean {
        // Int.equals on the boxed value is true only when serviceCodeType is exactly 4.
        return 4.equals(serviceCodeType)
    }
    /**是否为已结束的活动*/
    fun isActivityFinish(): Boolean {
        return 3.equals(serviceStatus)
    }

    /**获取服务状态*/
    fun getStatusText(isOpen: Boolean): String {
        // When isOpen is false, serviceStatus is ignored and the text is always 已结束.
        return if(isOpen){
             when (serviceStatus) {
                 1->{
                    "未开始"
                }
                2->{
                    "进行中"
                }
                3->{
                    "已结束"
                }
                else -> "未知"
            }
        }else{
            "已结束"
        }
    }

    /**获取服务持续时间*/
    fun getServiceDurationText(): String {
        // The number is joined to the unit label, so serviceDuration 3 with serviceUnit 2 gives
        // 3个季度. An unknown unit drops the number.
        return when (this.serviceUnit) {
            1->{
                "$serviceDuration"+"年"
            }
            2->{
                "$serviceDuration"+"个季度"
            }
            3->{
                "$serviceDuration"+"个月"
            }
            4->{
                "$serviceDuration"+"日"
            }
            else -> "未知"
        }
    }
}
